/*
 * Describes a market-type header row, identified by its market type id, with a mutable favourite
 * flag and an optional game count.
 */
package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class MarketTypeHeaderExpandableItem(val marketTypeId: Int, val marketTypeName: String, var isFavourite: Boolean = false, val gamesCount: Int? = null) : ExpandableItem() {
    override val itemId: Long
        get() = marketTypeId.toLong()

    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 692305
    }
}
