/*
 * Declares what a popular-offer screen must do beyond BaseEventView: fill its top menu and tile
 * lists, animate the layout, show an empty state, and open a category, event, live event, banner
 * list, news, internal message or URL.
 */
package pl.lorlalio.screen.popularoffer

import pl.lorlalio.base.eventsbase.BaseEventView
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

interface PopularOfferView : BaseEventView {

    fun setTopMenuItems(items: List<MenuItem>)

    fun setPopularOfferItems(items: List<BaseTileItem>)

    fun startLayoutAnimation()

    fun showCategory(categoryId: Long)

    /**
     * Event and live event detail screens take separate id kinds.
     */
    fun showEventDetailsView(eventId: Long)

    fun showLiveEventDetailsView(liveEventId: Long)

    fun openUrlRedirection(url: String)

    fun showAllBannersOffersView()

    fun showNews(newsUrl: String)

    fun showEmptyState()

    fun showInternalMessageDetails(id: Long, name: String)
}
