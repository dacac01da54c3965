package pl.lorlalio.communication.model

import java.io.Serializable

import pl.lorlalio.communication.model.virtualevents.OutcomeResultType

data class GameOutcome(
        val id: Long,
        val name: String,
        var odds: Float,
        var status: OutcomeStatus = OutcomeStatus.ACTIVE,
        var hasRise: Boolean? = null,
        var result: OutcomeResultType? = null
) : Serializable {
    /**
     * Updates outcome status and changes the odds if not null
     *
     * @param newOdds = null if there is no change in odds
     */
    fun updateOddsAndStatus(newOdds: Float?, active: Boolean) {
        // Inactive with new odds means BLOCKED; inactive without new odds means CLOSED.
        status = if (active) OutcomeStatus.ACTIVE else if (newOdds != null) OutcomeStatus.BLOCKED else OutcomeStatus.CLOSED
        newOdds?.run { updateOdds(newOdds) }
    }

    /**
     * Updates the odds and remembers whether they rose, fell or stayed the same
     */
    fun updateOdds(newOdds: Float) {
        // Equal odds reset hasRise to null, so a rise or fall is shown only for the latest change.
        when {
            newOdds > odds -> hasRise = true
            newOdds < odds -> hasRise = false
            else -> hasRise = null
        }
        odds = newOdds
    }

    /**
     * Exact comparison: true only when odds equal 1 exactly.
     */
    fun hasMinimumOdds(): Boolean = odds == MINIMUM_ODDS

    enum class OutcomeStatus : Serializable {
        ACTIVE, BLOCKED, LOADING, CLOSED
    }

    companion object {
        private const val MINIMUM_ODDS = 1f
    }
}
