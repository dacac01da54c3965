/*
 * Holds a virtual event read from the network and maps it to the app's Event model, converting
 * nested games through VirtualGameAPI.toGame.
 */
package pl.lorlalio.communication.network.model.virtualevents

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventType

class VirtualEventAPI(
    val eventId: Long,
    val remoteId: Long,
    val eventStart: ZonedDateTime,
    val languageCode: String,
    val localStatus: Int,
    val remoteStatus: Int,
    val eventName: String,
    val sportId: Int,
    val score: String,
    val season: String,
    val day: Int,
    val categoryName: String,
    val homeTeamRemoteId: Long,
    val awayTeamRemoteId: Long,
    val games: List<VirtualGameAPI>?,
    val eventCodeId: Int
){

    companion object {
        const val TEMPORARY_EVENT_TYPE_ID = -1
        const val CATEGORY_1_ID = 98899
    }

    /**
     * Event type and category are always the fixed companion constants. When games is null the
     * count passed is 0 but the list stays null; an empty list gives a count of 0 and an empty
     * list.
     */
    fun toEvent(): Event {
        return Event(
            eventId,
            remoteId,
            eventName,
            eventStart,
            EventType(TEMPORARY_EVENT_TYPE_ID),
            CATEGORY_1_ID,
            null,
            null,
            categoryName,
            null,
            null,
            eventCodeId,
            games?.size ?: 0,
            games?.map { it.toGame() },
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

}
