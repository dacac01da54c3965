/*
 * Maps a virtual game outcome from the network to the app's GameOutcome model.
 */
package pl.lorlalio.communication.network.model.virtualevents

import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.virtualevents.OutcomeResultType

class VirtualGameOutcomeAPI(
    val outcomeId: Long,
    val gameId: Long,
    val outcomeName: String,
    val outcomeOdds: Float,
    val status: Long,
    val result: Int,
    val remoteOutcomeType: String,
) {

    /**
     * Numeric status and result codes become model values through
     * ApiConverterUtils.createOutcomeStatus and OutcomeResultType.getOutcomeResultType; gameId and
     * remoteOutcomeType are not carried over.
     */
    fun toGameOutcome(): GameOutcome {
        return GameOutcome(
            id = outcomeId,
            name = outcomeName,
            odds = outcomeOdds,
            status = ApiConverterUtils.createOutcomeStatus(status),
            result = OutcomeResultType.getOutcomeResultType(result),

        )
    }
}
