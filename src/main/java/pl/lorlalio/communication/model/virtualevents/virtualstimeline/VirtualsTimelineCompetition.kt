/*
 * A competition window. VirtualsTimeline reads continuousCounter as the current season number.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import java.time.ZonedDateTime

class VirtualsTimelineCompetition (
        val id: Long,
        val competitionTypeId: Long,
        val startZonedDateTime: ZonedDateTime,
        val endZonedDateTime: ZonedDateTime,
        val continuousCounter: Int
)
