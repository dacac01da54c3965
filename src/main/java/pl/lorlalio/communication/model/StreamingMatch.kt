/*
 * Pairs a string match identifier with its zoned start time.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class StreamingMatch(
    val matchId: String,
    val startTime: ZonedDateTime
)
