/*
 * Declares what NewsPresenter asks of the screen: showing the list or the empty state, refreshing
 * outcome selections by id, opening details, showing errors, and a mixed-event prompt whose
 * callback confirms replacement.
 */
package pl.lorlalio.screen.news

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.NewsItem

interface NewsView : BaseMVPView {
    fun showNewsList(news: List<NewsItem>)
    fun reloadEventsWithOutcomesSelections(selections: List<Long>)
    fun showEventDetails(eventId: Long)
    fun displayLimitReachedError(maxBetSlipCount: Int)
    fun showNewsDetails(url: String)
    fun showFastCouponLayout()
    fun showEmptyState()
    fun updateGameTypes(gameTypes: List<GameType>)
    fun displayLoadingCell()
    fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)
}
