/*
 * One scheduled match. VirtualsTimeline compares betstopZonedDateTime with server time and treats
 * matchSetChunkNumber as the season day. The matchset may be null.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import java.time.ZonedDateTime

class VirtualsTimelineChannelMatch (
        val id: Long,
        val matchSetId: Long,
        val matchSetChunkNumber: Int,
        val chunkId: Int,
        val betstopZonedDateTime: ZonedDateTime,
        val startZonedDateTime: ZonedDateTime,
        val endZonedDateTime: ZonedDateTime,
        val chunkStartZonedDateTime: ZonedDateTime,
        val chunkEndZonedDateTime: ZonedDateTime,
        val matchset: VirtualsTimelineChannelMatchset?
)
