package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class CategoryLabelExpandableItem(val categoryName: String) : ExpandableItem() {

    /**
     * Equal names give equal ids. Different names may collide by hash.
     */
    override val itemId get() = categoryName.hashCode().toLong()

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 51278
    }
}
