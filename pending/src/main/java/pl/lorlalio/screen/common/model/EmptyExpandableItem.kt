package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class EmptyExpandableItem : ExpandableItem() {

    /**
     * A fixed id equal to VIEW_TYPE, so every instance shares it.
     */
    override fun getItemId() = 12341L

    override fun getItemViewType() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 12341
    }
}
