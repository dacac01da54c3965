/*
 * Wraps a list of game outcomes, with its game id and a layout count, as one expandable list row.
 */
package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.GameOutcome

class GameOutcomesExpandableItem(val outcomes: List<GameOutcome>, val gameId: Long, val layoutItems: Int) : ExpandableItem() {

    override val itemViewType: Int
        get() = VIEW_TYPE

    /**
     * This is a constant -1, not derived from gameId.
     */
    override val itemId: Long
        get() = -1

    companion object {
        const val VIEW_TYPE = 994752
    }
}
