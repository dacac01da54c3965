/*
 * Holds one game's network payload and builds the domain Game from it, converting each
 * GameOutcomeApi through toGameOutcome and turning the numeric game type into a string.
 */
package pl.lorlalio.communication.network.model.events

import pl.lorlalio.communication.model.Game

data class GameApi(
    val gameId: Long,
    val gameName: String,
    val gameType: Int,
    val gameCode: Int,
    val argument: Float?,
    val combinationType: Int,
    val marketTypes: List<Int>,
    val gameLayout: Int,
    val eventLayout: Int,
    val outcomes: List<GameOutcomeApi>,
    val gameTypeDefaultName: String?
) {
    /**
     * Name and outcomes default to this object's values, so callers can substitute either one.
     * Live info and sort order are always left null here.

     */
    fun toGame(
        isSpecialEvent: Boolean,
        gameName: String = this.gameName,
        outcomes: List<GameOutcomeApi> = this.outcomes
    ) : Game {
        val gameOutcomes = outcomes.map { it.toGameOutcome() }.let {
            // Special events order outcomes by ascending odds, with ties broken by id; for example
            // odds 2.1 id 5, 1.5 id 9, 2.1 id 3 become 1.5/9, 2.1/3, 2.1/5, while other games keep
            // the given order.
            if (isSpecialEvent) it.sortedWith(compareBy({ it.odds }, { it.id }))
            else it
        }

        return Game(
            id = gameId,
            name = gameName,
            gameType = gameType.toString(),
            code = gameCode,
            argument = argument,
            combinationType = combinationType,
            marketTypes = marketTypes,
            layout = gameLayout,
            eventLayout = eventLayout,
            outcomes = gameOutcomes,
            gameLiveInfo = null,
            sortOrder = null
        )
    }
}
