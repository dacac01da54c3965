/*
 * Holds a virtual game from the network and maps it to the app's Game model, with each outcome
 * converted by VirtualGameOutcomeAPI.toGameOutcome.
 */
package pl.lorlalio.communication.network.model.virtualevents

import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.HardcodedMarketType

class VirtualGameAPI(
    val gameId: Long,
    val remoteGameId: Long,
    val argument: Float?,
    val gameCodeId: Int,
    val eventId: Long,
    val remoteTypeId: String,
    val gameName: String,
    val status: Int,
    val sortOrder: Int,
    val gameOutcomes: List<VirtualGameOutcomeAPI>,
){

    companion object {
        const val VIRTUAL_GAME_TYPE = 6247
        const val VIRTUAL_COMBINATION_TYPE = -1
        val VIRTUAL_MARKET_TYPE = HardcodedMarketType.ALL.id
    }

    /**
     * Combination type and market list always come from the companion, so every game gets the
     * single market id HardcodedMarketType.ALL.id; eventId, remoteGameId and status are not
     * passed.
     */
    fun toGame(): Game {
        return Game(
            gameId,
            gameName,
            remoteTypeId,
            gameCodeId,
            argument,
            VIRTUAL_COMBINATION_TYPE,
            listOf(VIRTUAL_MARKET_TYPE),
            null,
            null,
            gameOutcomes.map { it.toGameOutcome() },
            null,
            sortOrder
        )
    }
}
