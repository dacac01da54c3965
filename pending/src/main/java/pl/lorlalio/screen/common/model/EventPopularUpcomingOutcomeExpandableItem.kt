package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Event

class EventPopularUpcomingOutcomeExpandableItem(
    val popularOutcomeEvent: Event
) : ExpandableItem() {

    /**
     * Uses the first game's first outcome id. It falls back to the event id if either list is null
     * or empty.
     */
    override val itemId get() = popularOutcomeEvent.games?.firstOrNull()?.outcomes?.firstOrNull()?.id ?: popularOutcomeEvent.id

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 17281
    }
}
