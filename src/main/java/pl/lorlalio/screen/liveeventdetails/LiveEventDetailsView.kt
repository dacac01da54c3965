/*
 * Calls the live event details presenter makes into its screen: the toolbar dropdown of current
 * and favourite running events, statistics and stream panels, game statistics and the arguments
 * bundle after switching events.
 */
package pl.lorlalio.screen.liveeventdetails

import pl.lorlalio.communication.model.Event
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseView

interface LiveEventDetailsView : EventDetailsBaseView {
    fun initSpinnerInToolbar()

    fun setFavouriteEventsDropdown(favouriteEvents: List<Event>)

    fun showEventStatisticsViews(appStatisticsAvailable: Boolean, eventTitle: String, eventLeague: String, eventId: Long)

    /**
     * Any argument may be null, for example when no StatScore booking or stream was found.
     */
    fun updateEventStatisticsViews(statscoreEventId: Long?, streamUrl: String?, streamWebViewUrl: String?, betgeniusRemoteId: String?)

    fun updateGameStatistics(event: Event, sportId: Long)

    fun updateFragmentBundle(event: Event)
}
