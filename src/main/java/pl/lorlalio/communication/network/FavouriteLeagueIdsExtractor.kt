/*
 * Reads the category ids of favourite leagues from a general response envelope. apply forwards so
 * the object can be used as an RxJava map function.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.FavouriteLeagueAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object FavouriteLeagueIdsExtractor : Function<GeneralResponse<List<FavouriteLeagueAPI>>, List<Long>> {
    fun toCategoryIds(response: GeneralResponse<List<FavouriteLeagueAPI>>): List<Long> {
        // Each element contributes its categoryId, giving the same list that
        // FavouriteLeagueCategoryIdsMapper produces for the same response.
        return response.data.map { it.categoryId }
    }

    override fun apply(response: GeneralResponse<List<FavouriteLeagueAPI>>): List<Long> {
        return toCategoryIds(response)
    }
}
