/*
 * Declares what SearchPresenter asks the screen to draw: suggestions, result tiles and the empty
 * state. It also covers navigation to event, live-event or offer screens, on top of BaseEventView.
 */
package pl.lorlalio.screen.search

import pl.lorlalio.base.eventsbase.BaseEventView
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

interface SearchView : BaseEventView {
    fun startLayoutAnimation()
    fun showEmptyState()
    fun showQuickSearchResults(items: List<QuickSearchResponse>)
    fun showSearchResult(items: List<BaseTileItem>)
    fun showEventDetailsView(eventId: Long)
    fun showLiveEventDetailsView(eventId: Long)
    fun showOffer(id: Long)
}
