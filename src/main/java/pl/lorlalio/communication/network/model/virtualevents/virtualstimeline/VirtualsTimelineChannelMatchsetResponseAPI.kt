/*
 * Carries a matchset's id, set number and start and end times as read from JSON, and passes them
 * in that order into a VirtualsTimelineChannelMatchset.
 */
package pl.lorlalio.communication.network.model.virtualevents.virtualstimeline

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimelineChannelMatchset

class VirtualsTimelineChannelMatchsetResponseAPI(
    val id: Long,
    @SerializedName("set_nr")
    val setNr: Int,
    @SerializedName("start_datetime")
    val startZonedDateTime: ZonedDateTime,
    @SerializedName("end_datetime")
    val endZonedDateTime: ZonedDateTime
) {
    fun toVirtualsTimelineChannelMatchset(): VirtualsTimelineChannelMatchset =
        VirtualsTimelineChannelMatchset(id, setNr, startZonedDateTime, endZonedDateTime)
}
