/*
 * Serializable copy of a game outcome, with odds as a Double and status reduced to an Int flag.
 */
package pl.lorlalio.screen.chat.inititems

import java.io.Serializable
import pl.lorlalio.communication.model.GameOutcome

class OutcomeToSendItem(
    val id: Long,
    val name: String,
    val odds: Double,
    val status: Int,
) : Serializable {

    companion object {
        const val ACTIVE_OUTCOME_STATUS = 1
        const val BLOCKED_OUTCOME_STATUS = 0
    }

    /**
     * Only BLOCKED maps to 0; every other status maps to 1.
     */
    constructor(outcome: GameOutcome) : this(
        outcome.id,
        outcome.name,
        outcome.odds.toDouble(),
        if (outcome.status == GameOutcome.OutcomeStatus.BLOCKED)
            BLOCKED_OUTCOME_STATUS else ACTIVE_OUTCOME_STATUS
    )
}
