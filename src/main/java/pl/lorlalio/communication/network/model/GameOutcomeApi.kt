/*
 * Reads an outcome from the JSON keys outcomeId, outcomeName and outcomeOdds through Gson's
 * SerializedName, then maps it onto the domain GameOutcome.
 */
package pl.lorlalio.communication.network.model

import com.google.gson.annotations.SerializedName
import pl.lorlalio.communication.model.GameOutcome

data class GameOutcomeApi(
        @SerializedName("outcomeId") val id: Long,
        @SerializedName("outcomeName") val name: String,
        @SerializedName("outcomeOdds") val odds: Float) {

    fun toGameOutcome() = GameOutcome(
            id = id,
            name = name,
            odds = odds)
}
