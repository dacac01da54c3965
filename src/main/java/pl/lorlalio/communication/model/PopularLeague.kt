/*
 * Summary of a league category with its event count, parent and sport.
 */
package pl.lorlalio.communication.model

data class PopularLeague(
    val categoryId: Long,
    val categoryName: String,
    val eventsCount: Int,
    val parentName: String,
    val sportName: String,
    val sportId: Long
)
