/*
 * Holds one outcome as Gson reads it from the outcomeId, outcomeName, outcomeOdds and status keys,
 * and maps it to a GameOutcome.
 */
package pl.lorlalio.communication.network.model.events

import com.google.gson.annotations.SerializedName
import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.GameOutcome

data class GameOutcomeApi(
    @SerializedName("outcomeId")
    val id: Long,
    @SerializedName("outcomeName")
    val name: String,
    @SerializedName("outcomeOdds")
    val odds: Float,
    @SerializedName("status")
    val status: Long?
) {
    /**
     * A missing status is passed as -1 to ApiConverterUtils.createOutcomeStatus.
     */
    fun toGameOutcome(): GameOutcome = GameOutcome(
        id = id,
        name = name,
        odds = odds,
        status = ApiConverterUtils.createOutcomeStatus(
            statusCode = status ?: -1

        )
    )
}
