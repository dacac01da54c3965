/*
 * Takes only the first entry of a GeneralResponse list of additional documents info and converts
 * it to the domain model.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.communication.network.model.AdditionalDocumentsInfoAPI
import pl.lorlalio.communication.network.model.GeneralResponse

class FirstAdditionalDocumentsInfoMapper :
    Function<GeneralResponse<out List<AdditionalDocumentsInfoAPI>>, AdditionalDocumentsInfo> {

    override fun apply(t: GeneralResponse<out List<AdditionalDocumentsInfoAPI>>): AdditionalDocumentsInfo {
        // first() throws NoSuchElementException on an empty list, which fails the RxJava stream;
        // any later entries are ignored.
        return t.data.first().toAdditionalDocumentsInfo()
    }

    companion object {
        val instance = FirstAdditionalDocumentsInfoMapper()
    }
}
