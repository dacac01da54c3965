package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Event

class EventFinalExpandableItem(val event: Event) : ExpandableItem() {

    /**
     * Keyed by event id, the same id other event rows use.
     */
    override fun getItemId() = event.id

    override fun getItemViewType() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 512423
    }
}
