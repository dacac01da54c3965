/*
 * Holds one match of a timeline channel as parsed from JSON, with each snake_case key bound to its
 * property through SerializedName. It is turned into the app-level VirtualsTimelineChannelMatch.
 */
package pl.lorlalio.communication.network.model.virtualevents.virtualstimeline

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimelineChannelMatch

class VirtualsTimelineChannelMatchResponseAPI(
    val id: Long,
    @SerializedName("matchset_id")
    val matchSetId: Long,
    @SerializedName("matchset_chunk_nr")
    val matchSetChunkNr: Int,
    @SerializedName("chunk_id")
    val chunkId: Int,
    @SerializedName("betstop_datetime")
    val betstopZonedDateTime: ZonedDateTime,
    @SerializedName("start_datetime")
    val startZonedDateTime: ZonedDateTime,
    @SerializedName("end_datetime")
    val endZonedDateTime: ZonedDateTime,
    @SerializedName("chunk_start_datetime")
    val chunkStartZonedDateTime: ZonedDateTime,
    @SerializedName("chunk_end_datetime")
    val chunkEndZonedDateTime: ZonedDateTime,
    val matchset: VirtualsTimelineChannelMatchsetResponseAPI?
) {
    /**
     * Values are passed by position, so their order must follow the VirtualsTimelineChannelMatch
     * constructor. A null matchset stays null through the safe call and is not converted.
     */
    fun toVirtualsTimelineChannelMatch(): VirtualsTimelineChannelMatch {
        return VirtualsTimelineChannelMatch(
            id, matchSetId, matchSetChunkNr, chunkId, betstopZonedDateTime, startZonedDateTime, endZonedDateTime,
            chunkStartZonedDateTime, chunkEndZonedDateTime, matchset?.toVirtualsTimelineChannelMatchset()
        )
    }
}
