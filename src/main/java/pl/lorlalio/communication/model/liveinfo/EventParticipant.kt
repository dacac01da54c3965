/*
 * Pairs a participant number with a name; equality compares both.
 */
package pl.lorlalio.communication.model.liveinfo

data class EventParticipant(val number: Int, val participantName: String)
