/*
 * Carries a live event participant's number and optional name, and converts them to the domain
 * EventParticipant.
 */
package pl.lorlalio.communication.network.model.liveevents

import pl.lorlalio.communication.model.liveinfo.EventParticipant

data class LiveEventParticipantApi(
    val number: Int,
    val participantName: String?
) {
    fun toEventParticipant(): EventParticipant {
        // A null name becomes an empty string, so the domain object always gets a name.
        return EventParticipant(number, participantName ?: "")
    }
}
