/*
 * Shows one game as a tile in a list, with up to three outcome cells. bind hides the whole row
 * when the game has no pro game type. Otherwise it sets the game name and hands off to
 * bindOutcomes, which matches each cell to the outcome at the same index. A blocked outcome is
 * shown disabled with no listeners. Any other outcome gets its odds, selection state, column label
 * and tap handlers, which report the game id and outcome id. Each visible cell has its selection
 * and listeners set again on every bind, so state from a recycled row does not carry over.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout
import pl.lorlalio.common.extension.formatToGameArgumentText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.databinding.CellEventDetailsProTileBinding

class EventDetailsProGameOutcomesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: CellEventDetailsProTileBinding = CellEventDetailsProTileBinding.bind(itemView)

    private fun bindOutcomes(
        game: Game,
        selectedOutcomes: List<Long>,
        outcomeClickListener: OutcomeClickListener,
        outcomeLongClickListener: OutcomeLongClickListener
    ) = with(binding) {
        // A null outcome list counts as empty, which hides all three cells.
        val outcomes = game.outcomes.orEmpty()
        val odds = outcomes.map { it.odds }
        // Only the first three outcomes are shown. For example, with two outcomes outcome3Layout
        // is hidden and index 2 is never read.
        val outcomeLayouts = listOf(outcome1Layout, outcome2Layout, outcome3Layout)
        outcomeLayouts.forEachIndexed { index, layout ->
            layout.setVisibleGone(outcomes.size > index)
            if (outcomes.size > index) {
                val outcome = outcomes[index]

                if (outcome.status == GameOutcome.OutcomeStatus.BLOCKED) {
                    // Selection, listeners and clickability are cleared because this cell may come
                    // from a recycled row whose outcome was selectable.
                    layout.isSelected = false
                    layout.setOutcomeBlocked()
                    layout.setOnClickListener(null)
                    layout.setOnLongClickListener(null)
                    layout.isClickable = false
                } else {
                    // Selection is matched by outcome id, not by position.
                    layout.isSelected = selectedOutcomes.contains(outcome.id)
                    layout.animateRiseIcon(outcome.hasRise, 0L)
                    layout.setOutcomeValue(odds[index])
                    bindOutcomeType(layout, game, index, itemView.resources)
                    bindOutcomeListeners(layout, game.id, outcome.id, outcomeClickListener, outcomeLongClickListener)
                }
            }
        }
    }

    private fun bindOutcomeType(cellOutcomeLayout: CellOutcomeLayout, game: Game, index: Int, resources: Resources) {
        // Picks the column label by outcome index. This relies on proGameType being non-null,
        // which bind's early return ensures, and on columnsNameRes having an entry for each shown
        // index.
        val columnStringRes = game.proGameType!!.columns.columnsNameRes[index]
        // When the columns take arguments, the formatted game argument fills the string's format
        // placeholder. A null argument is passed through as null.
        if (game.proGameType!!.columns.arguments) {
            cellOutcomeLayout.setOutcomeType(resources.getString(columnStringRes, game.argument?.let { it.formatToGameArgumentText() }))
        } else {
            cellOutcomeLayout.setOutcomeType(resources.getString(columnStringRes))
        }
    }

    private fun bindOutcomeListeners(
        cellOutcomeLayout: CellOutcomeLayout,
        gameId: Long,
        outcomeId: Long,
        outcomeClickListener: OutcomeClickListener,
        outcomeLongClickListener: OutcomeLongClickListener
    ) {
        // Clickability is turned back on because a blocked binding may have turned it off on this
        // recycled cell.
        cellOutcomeLayout.isClickable = true
        cellOutcomeLayout.setOnClickListener { invokeOutcomeClick(outcomeClickListener, gameId, outcomeId, it) }
        cellOutcomeLayout.setOnLongClickListener { invokeOutcomeLongClick(outcomeLongClickListener, gameId, outcomeId, it) }
    }

    fun bind(game: Game, selectedOutcomes: List<Long>, outcomeClickListener: OutcomeClickListener, outcomeLongClickListener: OutcomeLongClickListener) {
        with(binding) {
            // Rows without a pro game type are hidden and skip all binding, which keeps the !!
            // calls below from throwing.
            itemView.setVisibleGone(game.proGameType != null)
            if (game.proGameType == null) {
                return
            }

            navigationNameTv.setText(game.proGameType!!.gameNameRes)

            bindOutcomes(game, selectedOutcomes, outcomeClickListener, outcomeLongClickListener)

            // The no-outcomes image shows only when the list is null. An empty but non-null list
            // hides the cells without showing it.
            noOutcomesIv.setVisibleGone(game.outcomes == null)
        }
    }

    companion object {
        /**
         * Forwards a tap as the pair of game id and outcome id.
         */
        private inline fun invokeOutcomeClick(outcomeClickListener: OutcomeClickListener, gameId: Long, outcomeId: Long, v: View) {
            outcomeClickListener(gameId, outcomeId)
        }

        private inline fun invokeOutcomeLongClick(
            outcomeLongClickListener: OutcomeLongClickListener,
            gameId: Long,
            outcomeId: Long,
            v: View
        ): Boolean {
            outcomeLongClickListener(gameId, outcomeId)
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            return true
        }
    }
}
