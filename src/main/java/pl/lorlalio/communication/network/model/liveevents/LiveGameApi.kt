/*
 * Maps a live game record to the domain Game. It converts each outcome and packs the live-only
 * fields into a GameLiveInfo, which toGame builds on each call.
 */
package pl.lorlalio.communication.network.model.liveevents

import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.liveinfo.GameLiveInfo

data class LiveGameApi(
    val gameId: Long,
    val gameName: String,
    val gameType: Int,
    val gameCodeId: Int?,
    val combinationType: Int,
    val marketTypes: List<Int>?,
    val mainGame: Boolean,
    val status: Long,
    val outcomes: List<LiveGameOutcomeApi>?,
    val sortOrder: Int?,
    val eventBuilder: Int?,
    val categoryBuilder: Int?,
    val argument: Float?
) {

    /**
     * Argument goes into both this info and the Game itself.
     */
    private fun createGameLiveInfo(): GameLiveInfo {
        return GameLiveInfo(mainGame, status, sortOrder, eventBuilder, categoryBuilder, argument)
    }

    fun toGame(): Game {
        // Arguments are positional. gameType is passed as a decimal string (3 becomes "3"). Null
        // outcomes stay null, and any other outcomes are converted in order into a new mutable
        // list.
        return Game(
            gameId,
            gameName,
            gameType.toString(),
            gameCodeId,
            argument,
            combinationType,
            marketTypes,
            null,
            null,
            outcomes?.map { outcome ->
                outcome.toGameOutcome()
            }?.toMutableList(),
            createGameLiveInfo(),
            null
        )
    }
}
