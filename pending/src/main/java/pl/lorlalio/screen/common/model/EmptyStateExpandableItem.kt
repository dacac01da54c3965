package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class EmptyStateExpandableItem(val type: EmptyStateType) : ExpandableItem() {

    /**
     * One id per empty-state kind, taken from the enum values 0 and 1.
     */
    override val itemId get() = type.id

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 413255
    }

    enum class EmptyStateType(val id: Long) {
        LACK_OF_EVENTS(0),
        LACK_OF_FAVOURITE_EVENTS(1),
    }
}
