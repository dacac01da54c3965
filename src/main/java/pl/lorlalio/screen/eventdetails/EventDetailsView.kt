/*
 * Declares what the event details screen displays beyond the base view; the presenter calls every
 * method declared here.
 */
package pl.lorlalio.screen.eventdetails

import pl.lorlalio.communication.model.Event
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseView

interface EventDetailsView : EventDetailsBaseView {
    /**
     * Two showBetBooster overloads: the Int one takes a positive market count, and the Long one
     * takes the event id.
     */
    fun showBetBooster(marketsCount: Int)

    fun showBetBooster(eventId: Long)

    fun showEventInfo(eventCategory: String, eventTitle: String, eventDate: String)

    fun showEventStatscoreView(statscoreId: Long)

    fun showEventGameStatistics(eventId: Long)

    fun refreshWebviewBetslip()

    fun showBetBuilderDialog(event: Event)
}
