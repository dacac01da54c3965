/*
 * Models one game and its outcomes, and derives display data from those outcomes.
 * compareGameOutcomes sets each outcome's hasRise flag in place by matching ids against an earlier
 * copy of the game. createGameOutcomesExpandableItems filters the outcomes and chunks them into
 * rows, taking the row width from GameOutcomesLayouter. The remaining members look up an outcome
 * by id, compute the spread of the odds, and resolve the game type string.
 */
package pl.lorlalio.communication.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.liveinfo.GameLiveInfo
import pl.lorlalio.screen.common.model.GameOutcomesExpandableItem

data class Game(
        val id: Long,
        val name: String,
        val gameType: String,
        val code: Int?,
        val argument: Float?,
        val combinationType: Int,
        val marketTypes: List<Int>?,
        val layout: Int?,
        val eventLayout: Int?,
        var outcomes: List<GameOutcome>?,
        val gameLiveInfo: GameLiveInfo?,
        val sortOrder: Int?
) {
        /**
         * Receive odd statistics, which info to display. Use game's previous version to compare new change
         */
        fun compareGameOutcomes(oldGame: Game?) {
                // With a null oldGame nothing changes. Inside run, this means oldGame, so the
                // label is needed to reach the new game's outcomes.
                oldGame?.run {
                        this@Game.outcomes?.forEach { outcomeNew ->
                                oldGame.outcomes?.forEach { outcomeOld ->
                                        if (outcomeOld.id == outcomeNew.id && outcomeOld.odds != outcomeNew.odds) {
                                                // Only matching ids with differing odds are touched,
                                                // so an outcome whose odds are unchanged keeps its
                                                // previous hasRise value.
                                                outcomeNew.hasRise = outcomeNew.odds > outcomeOld.odds
                                        }
                                }
                        }
                }
        }

        /**
         * Creates the list of expandable items out of game's outcomes, grouped in rows based on the outcomes count
         */
        fun createGameOutcomesExpandableItems(isPregameEvent: Boolean = true): List<ExpandableItem> {
                val items = ArrayList<ExpandableItem>()
                var outcomesOfRow = ArrayList<GameOutcome>()

                // Width uses the full outcome list, not the filtered one, and a null list counts
                // as 0, which gives 2.
                val outcomesCountPerRow = GameOutcomesLayouter.layoutItemsCount(outcomes?.size ?: 0)

                // Pregame events show only ACTIVE outcomes; otherwise every outcome is kept.
                val visibleOutcomes = this.outcomes?.filter { !isPregameEvent || it.status == GameOutcome.OutcomeStatus.ACTIVE }
                visibleOutcomes?.forEachIndexed { index, outcome ->
                        if (index % outcomesCountPerRow == 0) {
                                // A fresh list per row keeps rows that were already added from
                                // growing.
                                outcomesOfRow = ArrayList()
                        }
                        outcomesOfRow.add(outcome)
                        val lastInRow = index % outcomesCountPerRow == (outcomesCountPerRow - 1)
                        // With 5 visible outcomes and width 2, rows cover indices 0–1 and 2–3, and
                        // index 4 closes a one-item row.
                        if (lastInRow || index == visibleOutcomes.size - 1) { // add last row with less columns
                                items.add(GameOutcomesExpandableItem(outcomesOfRow, id, outcomesCountPerRow))
                        }
                }

                return items
        }

        /**
         * Finds the outcome with given id
         */
        fun getOutcomeWithId(outcomeId: Long): GameOutcome? {
                return outcomes?.firstOrNull { it.id == outcomeId }
        }

        fun getOutcomesRange(): Double {
                val odds = outcomes?.map { it.odds }
                val max = odds?.maxOrNull() ?: Float.MAX_VALUE
                // A null or empty list gives Float.MAX_VALUE minus the smallest positive float,
                // which is effectively Float.MAX_VALUE. Odds of 1.5 and 3.0 give 1.5.
                val min = odds?.minOrNull() ?: Float.MIN_VALUE
                return (max - min).toDouble()
        }

        /**
         * Resolved again from the gameType string on every read.
         */
        val proGameType: HardcodedProGameType? get() = HardcodedProGameType.getGameTypeFromId(gameType)

        companion object {
                const val GAME_TYPE_FINAL_SCORE = 201
                const val GAME_TYPE_WINNER = 202
        }
}
