/*
 * Network model of a streamable match, with its id and start time, converted field for field into
 * StreamingMatch.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.StreamingMatch

class StreamingMatchAPI(
    val matchId: String,
    val startTime: ZonedDateTime,
) {
    fun toStreamingMatch() = StreamingMatch(
        matchId = matchId,
        startTime = startTime
    )
}
