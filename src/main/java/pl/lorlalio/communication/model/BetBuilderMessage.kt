/*
 * Immutable value tying together an event, a game and a chosen outcome with its odds.
 */
package pl.lorlalio.communication.model

data class BetBuilderMessage(
    val eventId: Long,
    val eventName: String,
    val gameId: Long,
    val gameName: String,
    val gameType: String,
    val outcomeId: Long,
    val outcomeName: String,
    val outcomeOdds: Float
)
