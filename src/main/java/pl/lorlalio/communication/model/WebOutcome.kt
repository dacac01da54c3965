/*
 * Holds event, game and outcome ids; data-class equality compares all three values.
 */
package pl.lorlalio.communication.model

data class WebOutcome(
    val eventId: Long,
    val gameId: Long,
    val outcomeId: Long
)
