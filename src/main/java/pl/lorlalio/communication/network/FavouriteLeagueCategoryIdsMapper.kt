/*
 * Turns a favourite-league response into the plain list of category ids, exposed through apply for
 * RxJava chains.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.FavouriteLeagueAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object FavouriteLeagueCategoryIdsMapper : Function<GeneralResponse<List<FavouriteLeagueAPI>>, List<Long>> {
    fun toCategoryIds(apiModel: GeneralResponse<List<FavouriteLeagueAPI>>): List<Long> {
        // Produces one id per favourite league, in response order. Repeated ids are kept, and an
        // empty list gives an empty result.
        return apiModel.data.map { it.categoryId }
    }

    override fun apply(apiModel: GeneralResponse<List<FavouriteLeagueAPI>>): List<Long> {
        return toCategoryIds(apiModel)
    }
}
