/*
 * Describes a league by category, parent and sport. toPopularLeague passes all six values by
 * position, so their order must match PopularLeague's parameters.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PopularLeague

class PopularLeagueAPI(
    val categoryId: Long,
    val categoryName: String,
    val eventsCount: Int,
    val parentName: String,
    val sportName: String,
    val sportId: Long
) {
    fun toPopularLeague() =
        PopularLeague(
            categoryId,
            categoryName,
            eventsCount,
            parentName,
            sportName,
            sportId
        )
}
