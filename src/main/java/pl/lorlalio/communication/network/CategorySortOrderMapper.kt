/*
 * Builds a lookup from category id to sort order out of a GeneralResponse holding category
 * details.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CategoryDetailsAPI
import pl.lorlalio.communication.network.model.GeneralResponse

class CategorySortOrderMapper : Function<GeneralResponse<out List<CategoryDetailsAPI>>, Map<Int,Int>> {

    /**
     * If two entries share a categoryId, the later one wins: (3,1) then (3,5) gives {3=5}.
     */
    override fun apply(t: GeneralResponse<out List<CategoryDetailsAPI>>): Map<Int,Int> =
        t.data.map { Pair(it.categoryId, it.sortOrder) }.toMap()

    companion object {
        val instance = CategorySortOrderMapper()
    }

}
