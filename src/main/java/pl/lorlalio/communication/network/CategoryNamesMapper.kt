/*
 * Builds a lookup from a category's id to its name out of one details payload, exposed through
 * apply for use in an RxJava chain.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CategoryDetailsAPI

object CategoryNamesMapper : Function<CategoryDetailsAPI, Map<Int, String>> {
    fun toCategoryNameMap(apiModel: CategoryDetailsAPI): Map<Int, String> {
        // This always yields a single-entry map: id 7 with name "Tennis" gives {7="Tennis"}.
        return mapOf(apiModel.categoryId to apiModel.categoryName)
    }

    override fun apply(apiModel: CategoryDetailsAPI): Map<Int, String> {
        return toCategoryNameMap(apiModel)
    }
}
