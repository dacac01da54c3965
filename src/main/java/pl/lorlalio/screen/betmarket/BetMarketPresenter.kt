/*
 * Holds the current filter state and the last loaded coupons, fetches coupons from
 * CommunicationService and tells the attached view what to show. Because both fields live in the
 * presenter, a view attached while coupons are cached is redrawn without a new request, and an
 * empty cache triggers a fetch. setFilterState rebuilds the two chip labels and fetches again.
 * Results are made unique by id before they are stored. View calls go through the nullable view,
 * so they are skipped while no view is attached.
 */
package pl.lorlalio.screen.betmarket

import java.util.Locale
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.BetmarketCoupon
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterState
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist.BetMarketCouponsFilterItem
import pl.lorlalio.screen.betmarket.items.BetMarketCouponItem

class BetMarketPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<BetMarketView>() {

    var betMarketCoupons: List<BetmarketCoupon> = emptyList()
    private var filterState: BetMarketCouponsFilterState = BetMarketCouponsFilterState()

    override fun onAttachView(view: BetMarketView) {
        super.onAttachView(view)
        // An empty cache covers both the first attach and an earlier load that returned nothing,
        // so an empty result is requested again on each attach.
        if (betMarketCoupons.isEmpty()) {
            updateFilterItems()
            fetchBetMarketCoupons()
        } else {
            showCoupons()
        }
    }

    private fun updateFilterItems() {
        view?.let {
            // Locale.US fixes the number format of the odds bounds, for example a point as the
            // decimal separator. The events-amount text below uses the default locale.
            val couponsStakeText = String.format(
                Locale.US,
                resourcesProvider.getString(R.string.betmarket_stake_range),
                filterState.fromCouponOdds,
                filterState.getToOddsString()
            )

            val eventsAmountText = String.format(
                resourcesProvider.getString(R.string.betmarket_event_amount_range),
                filterState.fromEventsAmount,
                filterState.getToEventsAmountString()
            )
            val couponsFilterItems = listOf(
                BetMarketCouponsFilterItem(couponsStakeText),
                BetMarketCouponsFilterItem(eventsAmountText)
            )
            it.updateFiltersLayout(couponsFilterItems)
        }
    }

    fun getFilterState(): BetMarketCouponsFilterState = filterState

    fun setFilterState(value: BetMarketCouponsFilterState) {
        filterState = value
        updateFilterItems()
        fetchBetMarketCoupons()
    }

    fun fetchBetMarketCoupons() {
        // The four bounds sent with the request come from filterState. Both the success path and
        // the error path end in hideLoading.
        view?.showLoading()
        communicationService.getBetMarket(
            filterState.fromCouponOdds,
            filterState.toCouponOdds,
            filterState.fromEventsAmount,
            filterState.toEventsAmount
        )
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { onCouponsLoaded(it) },
                { onLoadError(it) }
            )
    }

    fun onBetMarketCouponClicked(couponId: Long) {
        view?.displayCouponDetails(couponId)
    }

    private fun onCouponsLoaded(items: List<BetmarketCoupon>) {
        // Coupons with the same id count as duplicates, and only the first is kept. Distinct
        // coupons remain even when their returns match.
        val uniqueCoupons = items.distinctBy { it.id }
        betMarketCoupons = uniqueCoupons
        showCoupons()
    }

    private fun showCoupons() {
        view?.hideLoading()
        if (betMarketCoupons.isEmpty()) {
            view?.displayEmptyBetMarketPlaceholder()
        } else {
            // Each stored coupon is wrapped in a BetMarketCouponItem for the adapter.
            view?.showBetMarketCoupons(betMarketCoupons.map { BetMarketCouponItem(it) })
        }
    }

    private fun onLoadError(error: Throwable) {
        // On error the cached coupons and the list on screen stay as they were. A quick info is
        // shown only when the error has a message.
        view?.hideLoading()
        error.message?.let { view?.showQuickInfo(it) }
    }
}
