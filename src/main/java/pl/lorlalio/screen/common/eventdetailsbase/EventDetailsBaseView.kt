/*
 * Operations the presenter calls on the screen: loading state, rendering games with the coupon's
 * selected outcome ids, empty state, toolbar title, market-type filter tabs, scrolling and coupon
 * error prompts.
 */
package pl.lorlalio.screen.common.eventdetailsbase

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.screen.liveeventdetails.MarketTypeTabItem

interface EventDetailsBaseView : BaseMVPView {
    fun setFavouriteState(isFavourite: Boolean)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    /**
     * selections are outcome ids from the current coupon; gameId is the game chosen at init, or
     * null.
     */
    fun showEventGames(
        items: List<ExpandableItem>,
        selections: List<Long>,
        shouldStartTimer: Boolean,
        gameId: Long?
    )
    fun showGamesEmptyState(isFavouritesSelected: Boolean)
    fun hideAppBarLayout()
    fun updateToolbarName(toolbarName: String)
    fun reloadEventsWithOutcomesSelections(selections: List<Long>)
    /**
     * Receives the coupon's bet limit.
     */
    fun displayLimitReachedError(maxBetSlipCount: Int)
    /**
     * The view calls the lambda only if the user chooses to replace the coupon's items.
     */
    fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)
    fun updateMarketTypeFilters(items: List<MarketTypeTabItem>)
    fun updateMarketTypeFavouriteState(hasFavouritesGames: Boolean)
    fun smoothScrollToGameWithId(gameId: Long)
    fun showFastCouponLayout()
}
