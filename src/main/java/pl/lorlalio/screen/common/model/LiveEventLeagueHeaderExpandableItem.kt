package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

/**
 * Expandable item is representing header of the event's group. Group of the events is come from the same league.
 *
 * @param title is a title of the header.
 * @param eventsCount is amount of events in this header.
 */
class LiveEventLeagueHeaderExpandableItem(val leagueId: Int, val title: String, val isPinned: Boolean, val eventsCount: Int, val hasTableLeagueView: Boolean, val isOpeningLeagueView: Boolean = false, val isPinVisible: Boolean = true) : ExpandableItem() {
    override val itemViewType: Int
        get() = VIEW_TYPE

    /**
     * The id comes from leagueId, so a league's header keeps the same id across rebuilds of the
     * list.
     */
    override val itemId: Long
        get() = leagueId.toLong()

    companion object {
        const val VIEW_TYPE = 823949
    }
}
