/*
 * Describes one timeline channel from the JSON response: its current and next match ids, the
 * active phase window, the next bet stop, the current match and a list of matches. The single
 * match and the list share the match response type.
 */
package pl.lorlalio.communication.network.model.virtualevents.virtualstimeline

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimelineChannel

class VirtualsTimelineChannelResponseAPI(
    val id: Int,
    @SerializedName("match_id")
    val matchId: Long,
    @SerializedName("next_match_id")
    val nextMatchId: Long,
    @SerializedName("active_phase_start_datetime")
    val activePhaseStartZonedDateTime: ZonedDateTime,
    @SerializedName("phase_id")
    val phaseId: Int,
    @SerializedName("active_phase_end_datetime")
    val activePhaseEndZonedDateTime: ZonedDateTime,
    @SerializedName("next_match_betstop")
    val nextMatchBetstop: ZonedDateTime,
    val match: VirtualsTimelineChannelMatchResponseAPI,
    val matches: List<VirtualsTimelineChannelMatchResponseAPI>
) {
    /**
     * The current match and each element of matches go through the same match conversion. map
     * keeps the list order, and an empty list gives an empty list.
     */
    fun toVirtualsTimelineChannel(): VirtualsTimelineChannel {
        return VirtualsTimelineChannel(
            id, matchId, nextMatchId, activePhaseStartZonedDateTime, phaseId, activePhaseEndZonedDateTime,
            nextMatchBetstop, match.toVirtualsTimelineChannelMatch(),
            matches.map { it.toVirtualsTimelineChannelMatch() }
        )
    }
}
