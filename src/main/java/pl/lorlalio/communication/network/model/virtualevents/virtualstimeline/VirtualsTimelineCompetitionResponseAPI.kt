/*
 * Holds a competition's id, type id, start and end times and continuous counter as read from JSON,
 * with each snake_case key bound through SerializedName.
 */
package pl.lorlalio.communication.network.model.virtualevents.virtualstimeline

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimelineCompetition

class VirtualsTimelineCompetitionResponseAPI(
    val id: Long,
    @SerializedName("competition_type_id")
    val competitionTypeId: Long,
    @SerializedName("start_datetime")
    val startZonedDateTime: ZonedDateTime,
    @SerializedName("end_datetime")
    val endZonedDateTime: ZonedDateTime,
    @SerializedName("continuous_counter")
    val continuousCounter: Int
) {
    /**
     * The five values are passed by position, so their order must follow the
     * VirtualsTimelineCompetition constructor.
     */
    fun toVirtualsTimelineCompetition(): VirtualsTimelineCompetition {
        return VirtualsTimelineCompetition(
            id, competitionTypeId, startZonedDateTime, endZonedDateTime, continuousCounter
        )
    }
}
