/*
 * Declares a parameterless expandable row with a fixed view type and a constant item id of -2.
 */
package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class LiveInfoTypeExpandableItem : ExpandableItem() {
    override val itemId: Long
        get() = -2

    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 2324549
    }
}
