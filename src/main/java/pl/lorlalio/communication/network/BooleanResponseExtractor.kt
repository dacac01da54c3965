/*
 * Unwraps the Boolean payload of a GeneralResponse so an RxJava stream can map a response to its
 * flag.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

class BooleanResponseExtractor : Function<GeneralResponse<Boolean>, Boolean> {

    override fun apply(t: GeneralResponse<Boolean>): Boolean = t.data

    companion object {
        val instance = BooleanResponseExtractor()
    }
}
