/*
 * Live update for one outcome, copied as is into LiveRefreshOutcome; outcomeOdds defaults to null,
 * and a null value stays null after conversion.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.LiveRefreshOutcome

class LiveRefreshOutcomeAPI(
        val outcomeId: Long,
        val outcomeOdds: Float? = null,
        val active: Boolean
) {

    fun toLiveRefreshOutcome() = LiveRefreshOutcome(
            outcomeId = this.outcomeId,
            outcomeOdds = this.outcomeOdds,
            active = this.active
    )

}
