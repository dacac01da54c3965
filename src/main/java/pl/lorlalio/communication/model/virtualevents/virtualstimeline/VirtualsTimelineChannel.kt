/*
 * One virtual-event channel: its active phase window, current and next match ids, and the matches
 * VirtualsTimeline searches by day.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import java.time.ZonedDateTime

class VirtualsTimelineChannel(
        val id: Int,
        val matchId: Long,
        val nextMatchId: Long,
        val activePhaseStartZonedDateTime: ZonedDateTime,
        val phaseId: Int,
        val activePhaseEndZonedDateTime: ZonedDateTime,
        val nextMatchBetstop: ZonedDateTime,
        val match: VirtualsTimelineChannelMatch,
        val matches: List<VirtualsTimelineChannelMatch>
)
