/*
 * One participant's score, result and values; isServing defaults to false.
 */
package pl.lorlalio.communication.model.liveinfo

class EventStatisticsParticipantInfo(
    val participantName: String,
    val isServing: Boolean = false,
    val score: String,
    val result: String,
    val values: List<String>
)
