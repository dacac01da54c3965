/*
 * Holds one live outcome as read by Gson and converts it into the domain GameOutcome.
 */
package pl.lorlalio.communication.network.model.liveevents

import com.google.gson.annotations.SerializedName

import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.GameOutcome

data class LiveGameOutcomeApi(
    @SerializedName("outcomeId") val id: Long,
    @SerializedName("outcomeName") val name: String?,
    @SerializedName("outcomeOdds") val odds: Float,
    val status: Long
) {

    /**
     * A null name becomes an empty string, and the raw status number goes through
     * ApiConverterUtils.
     */
    fun toGameOutcome() =
        GameOutcome(
            id,
            name.orEmpty(),
            odds,
            ApiConverterUtils.createOutcomeStatus(status)
        )
}
