/*
 * Turns a game's outcomes into display rows carrying odds, status, the rise flag and an optional
 * argument label. The two createEventOutcomeList overloads differ only in how the game is
 * obtained: one searches an event's games for the selected game type, the other receives the game
 * directly. Both return null when the game or its outcome list is missing. The label format
 * depends on the selected game type's shouldShowGameTypeInOutcomeCells value.
 */
package pl.lorlalio.screen.liveevents.model

import pl.lorlalio.communication.model.ArgumentTypeInOutcomeCell
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.GameType

class EventOutcome(val id: Long,
                   val gameId: Long,
                   val odds: Float,
                   val status: GameOutcome.OutcomeStatus = GameOutcome.OutcomeStatus.ACTIVE,
                   val hasRise: Boolean?,
                   val oddsName: String?
) {

    companion object {

        /**
         * Only positive values get an explicit plus: 1.5 gives "+1.5", -1.5 gives "-1.5" and 0.0
         * gives "0.0".
         */
        private fun Float.formatSignedNumber() = if (this > 0) "+$this" else toString()

        private fun getArgumentText(argument: Float?, selectedGameType: GameType?, position: Int): String? {
            // A null game type, or a display mode other than these three, leaves the label null.
            return when (selectedGameType?.shouldShowGameTypeInOutcomeCells) {
                ArgumentTypeInOutcomeCell.HANDICAP -> formatHandicapArgument(argument, position)
                ArgumentTypeInOutcomeCell.COMPLETE -> formatCompleteArgument(argument)
                ArgumentTypeInOutcomeCell.NORMAL -> argument?.toString()
                else -> null
            }
        }

        /**
         * Even positions show the argument as given and odd positions show it negated. With
         * argument 1.5, index 0 reads "+1.5" and index 1 reads "-1.5".
         */
        private fun formatHandicapArgument(argument: Float?, position: Int) = when {
            argument == null -> {
                null
            }
            position % 2 == 0 -> {
                argument.formatSignedNumber()
            }
            position % 2 == 1 -> {
                (-1 * argument).formatSignedNumber()
            }
            else -> {
                null
            }
        }

        /**
         * toInt truncates toward zero, so 2.5 gives "2". A null argument gives "" rather than
         * null.
         */
        private fun formatCompleteArgument(number: Float?) =
                number?.toInt()?.toString() ?: ""

        fun createEventOutcomeList(event: Event, selectedGameType: GameType?): List<EventOutcome>? {
            // Takes the first game whose gameType equals the selected type's id. When
            // selectedGameType is null, the comparison is made against null.
            val game = event.games?.find { it.gameType == selectedGameType?.id } ?: return null
            val outcome = game.outcomes ?: return null

            // The list index serves as the position, which makes handicap signs alternate across
            // consecutive outcomes.
            return outcome.mapIndexed { index, outcome ->
                EventOutcome(id = outcome.id,
                        gameId = game.id,
                        odds = outcome.odds,
                        status = outcome.status,
                        hasRise = outcome.hasRise,
                        oddsName = getArgumentText(argument = game.argument, selectedGameType = selectedGameType, position = index)
                )
            }
        }

        /**
         * No lookup happens here; the caller has already chosen the game, and only its outcomes
         * are mapped.
         */
        fun createEventOutcomeList(selectedGame: Game, selectedGameType: GameType?): List<EventOutcome>? {
            val outcome = selectedGame.outcomes ?: return null

            return outcome.mapIndexed { index, gameOutcome ->
                EventOutcome(id = gameOutcome.id,
                        gameId = selectedGame.id,
                        odds = gameOutcome.odds,
                        status = gameOutcome.status,
                        hasRise = gameOutcome.hasRise,
                        oddsName = getArgumentText(argument = selectedGame.argument, selectedGameType = selectedGameType, position = index)
                )
            }
        }
    }
}
