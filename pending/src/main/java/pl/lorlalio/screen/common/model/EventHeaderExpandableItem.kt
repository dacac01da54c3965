package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Event

class EventHeaderExpandableItem(val event: Event) : ExpandableItem() {

    /**
     * Keyed by event id, the same id other event rows use.
     */
    override val itemId get() = event.id

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 230952
    }
}
