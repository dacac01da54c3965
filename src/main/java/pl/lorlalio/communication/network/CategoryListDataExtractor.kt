/*
 * Takes the list of categories out of a general response envelope. apply forwards to
 * extractCategories so the object can be passed as an RxJava map function.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CategoryApi
import pl.lorlalio.communication.network.model.GeneralResponse

object CategoryListDataExtractor : Function<GeneralResponse<List<CategoryApi>>, List<CategoryApi>> {
    fun extractCategories(generalResponse: GeneralResponse<List<CategoryApi>>): List<CategoryApi> {
        // The order and contents of the list stay exactly as they arrived in the response.
        return generalResponse.data
    }

    override fun apply(generalResponse: GeneralResponse<List<CategoryApi>>): List<CategoryApi> {
        return extractCategories(generalResponse)
    }
}
