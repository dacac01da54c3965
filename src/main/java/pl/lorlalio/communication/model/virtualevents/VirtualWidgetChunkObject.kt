/*
 * Gson reads competition_nr into season and eventset_nr into day, and both stay mutable
 * afterwards.
 */
package pl.lorlalio.communication.model.virtualevents

import com.google.gson.annotations.SerializedName

class VirtualWidgetChunkObject(
    @SerializedName("competition_nr") var season: Int,
    @SerializedName("competition_stage_type") val competitionStageType: String,
    @SerializedName("eventset_nr") var day: Int
)
