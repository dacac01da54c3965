/*
 * Holds a popular outcome event, with its three category levels, games and bet counter. It can
 * build a combined category label and convert itself into an Event. The conversion copies the
 * shared fields, leaves out betsCounter, and fills Event's last five positional parameters with
 * null.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

data class PopularOutcomeEvent(
    val id: Long,
    val remoteId: Long?,
    val name: kotlin.String,
    val startDate: ZonedDateTime,
    var eventType: EventType,
    val category1Id: kotlin.Int,
    val category2Id: kotlin.Int?,
    val category3Id: kotlin.Int?,
    val category1Name: kotlin.String,
    var category2Name: kotlin.String?,
    var category3Name: kotlin.String?,
    val codeId: kotlin.Int?,
    val gamesCount: kotlin.Int,
    val games: List<Game>?,
    val treatAsSport: kotlin.Int?,
    val betsCounter: kotlin.Int,
) {
    /**
     * Kotlin templates print a null part as the text "null", so category2Name "Tennis" with no
     * category3Name gives "Tennis / null".
     */
    val eventCategoryName: String
        get() = "$category2Name / $category3Name"

    /**
     * The named arguments end at treatAsSport, and the five positional nulls then fill Event's
     * remaining parameters in declaration order.
     */
    fun toEvent(): Event = Event(
        id = id,
        remoteId = remoteId,
        name = name,
        startDate = startDate,
        eventType = eventType,
        category1Id = category1Id,
        category2Id = category2Id,
        category3Id = category3Id,
        category1Name = category1Name,
        category2Name = category2Name,
        category3Name = category3Name,
        codeId = codeId,
        gamesCount = gamesCount,
        games = games,
        treatAsSport = treatAsSport,
        null,
        null,
        null,
        null,
        null,
    )
}
