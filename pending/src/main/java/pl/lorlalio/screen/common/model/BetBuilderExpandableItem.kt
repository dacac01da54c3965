package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class BetBuilderExpandableItem : ExpandableItem() {

    /**
     * The id equals the view type, so every instance shares one id.
     */
    override val itemId get() = viewType.toLong()

    override val itemViewType get() = viewType

    companion object {

        val VIEW_TYPE
            get() = viewType

        private const val viewType = 471928
    }
}
