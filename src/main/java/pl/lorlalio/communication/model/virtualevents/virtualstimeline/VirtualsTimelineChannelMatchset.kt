/*
 * A numbered match set with its start and end times.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import java.time.ZonedDateTime

class VirtualsTimelineChannelMatchset (
        val id: Long,
        val setNr: Int,
        val startZonedDateTime: ZonedDateTime,
        val endZonedDateTime: ZonedDateTime
)
