/*
 * Holds one popular-outcome event as received from the network and converts it into the app's
 * PopularOutcomeEvent model. toEvent copies the fields across, wraps the numeric type in an
 * EventType and converts each nested game.
 */
package pl.lorlalio.communication.network.model.events

import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.PopularOutcomeEvent
import java.time.ZonedDateTime

data class PopularOutcomeEventAPI(
    val eventId: Long,
    val remoteId: Long,
    val eventName: String,
    val eventStart: ZonedDateTime,
    val eventType: Int,
    val category1Id: Int,
    val category2Id: Int,
    val category3Id: Int,
    val category1Name: String,
    val category2Name: String,
    val category3Name: String,
    val eventCodeId: Int,
    val gamesCount: Int,
    val eventGames: List<GameApi>,
    val treatAsSport: Int,
    val betsCounter: Int
) {

    fun toEvent(): PopularOutcomeEvent {
        // The local shadows the Int property. Inside its own initializer, eventType still means
        // the Int field, but every later use in this method means the EventType object.
        val eventType = EventType(id = eventType)
        // Some names change along the way, for example eventId becomes id and eventCodeId becomes
        // codeId. Every game receives the same special-event flag, computed from the type.
        return PopularOutcomeEvent(
            id = eventId,
            remoteId = remoteId,
            name = eventName,
            startDate = eventStart,
            eventType = eventType,
            category1Id = category1Id,
            category2Id = category2Id,
            category3Id = category3Id,
            category1Name = category1Name,
            category2Name = category2Name,
            category3Name = category3Name,
            codeId = eventCodeId,
            gamesCount = gamesCount,
            games = eventGames.map { it.toGame(eventType.isSpecialEvent()) },

            treatAsSport = treatAsSport,
            betsCounter = betsCounter
        )
    }
}
