package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class EmptyExpandableItem : ExpandableItem() {

    /**
     * A fixed id equal to VIEW_TYPE, so every instance shares it.
     */
    override val itemId get() = 12341L

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 12341
    }
}
