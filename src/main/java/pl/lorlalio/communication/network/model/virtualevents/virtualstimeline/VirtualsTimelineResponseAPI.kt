/*
 * Top level of the parsed timeline response, holding the video reload value, server time,
 * competition and channels. toVirtualsTimeline walks down through the competition, the channels
 * and their matches.
 */
package pl.lorlalio.communication.network.model.virtualevents.virtualstimeline

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimeline

class VirtualsTimelineResponseAPI(
    @SerializedName("video_reload")
    val videoReload: String,
    @SerializedName("server_datetime")
    val serverZonedDateTime: ZonedDateTime,
    val competition: VirtualsTimelineCompetitionResponseAPI,
    val channels: List<VirtualsTimelineChannelResponseAPI>
) {
    /**
     * product does not come from the JSON. The caller supplies it, and it goes first into
     * VirtualsTimeline.
     */
    fun toVirtualsTimeline(product: String): VirtualsTimeline {
        return VirtualsTimeline(
            product, videoReload, serverZonedDateTime, competition.toVirtualsTimelineCompetition(),
            channels.map { it.toVirtualsTimelineChannel() }
        )
    }
}
