/*
 * Live update for one outcome: its id, its odds (which may be null) and an active flag.
 */
package pl.lorlalio.communication.model

class LiveRefreshOutcome(
        val outcomeId: Long,
        val outcomeOdds: Float?,
        val active: Boolean
)
