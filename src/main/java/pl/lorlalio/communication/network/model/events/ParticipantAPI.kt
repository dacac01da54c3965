/*
 * Converts a network participant to EventParticipant, turning a null name into an empty string.
 */
package pl.lorlalio.communication.network.model.events

import pl.lorlalio.communication.model.liveinfo.EventParticipant

class ParticipantAPI(val name: String?, val number: Int) {
    fun toParticipant() = EventParticipant(number, name ?: "")
}
