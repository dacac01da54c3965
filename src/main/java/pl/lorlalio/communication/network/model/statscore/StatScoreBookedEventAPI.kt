/*
 * Reads the booked_events list of a StatScore reply, where each nested entry pairs an id with
 * client_event_id and converts to StatScoreBookedEvent.
 */
package pl.lorlalio.communication.network.model.statscore

import com.google.gson.annotations.SerializedName

import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent

class StatScoreBookedEventAPI(
    @SerializedName("booked_events")
    val events: List<BookedEventInfoAPI>
) {

    class BookedEventInfoAPI(
        val id: Long,
        @SerializedName("client_event_id")
        val clientEventId: Long
    ) {

        /**
         * Passes id first, then clientEventId.
         */
        fun toStatScoreBookedEvent() =
            StatScoreBookedEvent(
                id,
                clientEventId
            )
    }
}
