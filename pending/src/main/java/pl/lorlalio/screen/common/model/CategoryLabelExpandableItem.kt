package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class CategoryLabelExpandableItem(val categoryName: String) : ExpandableItem() {

    /**
     * Equal names give equal ids. Different names may collide by hash.
     */
    override fun getItemId() = categoryName.hashCode().toLong()

    override fun getItemViewType() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 51278
    }
}
