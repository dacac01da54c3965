/*
 * Converts the popular league list inside a GeneralResponse into domain PopularLeague objects, one
 * per API entry and in the same order.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.PopularLeague
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PopularLeagueAPI

class PopularLeaguesMapper : Function<GeneralResponse<out List<PopularLeagueAPI>>, List<PopularLeague>> {
    override fun apply(t: GeneralResponse<out List<PopularLeagueAPI>>): List<PopularLeague> = t.data.map { it.toPopularLeague() }

    companion object {
        val instance = PopularLeaguesMapper()
    }
}
