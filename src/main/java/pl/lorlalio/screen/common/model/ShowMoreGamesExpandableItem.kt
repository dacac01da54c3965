/*
 * Wraps one event as an expandable row with a fixed view type and an item id that is always -1.
 */
package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Event

class ShowMoreGamesExpandableItem(val event: Event): ExpandableItem() {
    companion object {
        const val VIEW_TYPE = 276890
    }

    override val itemViewType: Int
        get() = VIEW_TYPE

    override val itemId: Long
        get() = -1
}
