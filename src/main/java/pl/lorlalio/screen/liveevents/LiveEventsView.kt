/*
 * Declares the display operations a live events screen must provide on top of EventsListBaseView,
 * covering animated list updates, tab selection, filter dialogs, scrolling and opening event
 * details, so that the implementing screen decides how each is rendered.
 */
package pl.lorlalio.screen.liveevents

import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseView
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem

interface LiveEventsView : EventsListBaseView {
    fun showEventsWithAnimation(events: List<ExpandableItem>, allOutcomesIds: List<Long>, shouldStartTimer: Boolean)
    fun setLiveAndIncomingEventsAmount(livesAmount: Int)
    fun showLiveEventDetailsView(eventId: Long, eventTitle: String)
    fun selectEventTypeTab(tabPosition: Int)
    fun showFilterCalendarDateDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int)
    fun showSportFilter(sportFilterItems: List<SportFilterItem>, selectedId: Int)
    fun scrollEventsToTop()
    fun showLiveEventsAnimation()
    fun showEventDetailsShortcut(eventId: Long)
}
