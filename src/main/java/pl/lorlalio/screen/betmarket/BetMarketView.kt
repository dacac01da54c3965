/*
 * Declares what a presenter can ask this screen to do: show coupon items, refresh filter items,
 * open one coupon's details by id, or show an empty placeholder.
 */
package pl.lorlalio.screen.betmarket

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist.BetMarketCouponsFilterItem
import pl.lorlalio.screen.betmarket.items.BetMarketCouponItem

interface BetMarketView : BaseMVPView {
    fun showBetMarketCoupons(betMarketCouponItems: List<BetMarketCouponItem>)
    fun updateFiltersLayout(couponsFilterItems: List<BetMarketCouponsFilterItem>)
    fun displayCouponDetails(couponId: Long)
    fun displayEmptyBetMarketPlaceholder()
}
