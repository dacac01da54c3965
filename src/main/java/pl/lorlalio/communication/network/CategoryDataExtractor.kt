/*
 * Unwraps the category list carried in a general response envelope. apply forwards to
 * extractCategories so the object can act as an RxJava mapping step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CategoryApi
import pl.lorlalio.communication.network.model.GeneralResponse

object CategoryDataExtractor : Function<GeneralResponse<List<CategoryApi>>, List<CategoryApi>> {
    fun extractCategories(response: GeneralResponse<List<CategoryApi>>): List<CategoryApi> {
        // The list is passed through as received, with no filtering or reordering.
        return response.data
    }

    override fun apply(response: GeneralResponse<List<CategoryApi>>): List<CategoryApi> {
        return extractCategories(response)
    }
}
