/*
 * Callbacks the presenter uses to drive the coupon history screen: rendering the list and filter
 * bar, the loading indicator, the empty placeholder, and the share button, plus leaving the
 * screen.
 */
package pl.lorlalio.screen.couponshistory

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.couponshistory.couponsfilterlist.CouponsFilterItem
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem

interface CouponsHistoryView : BaseMVPView {

    fun displayDetailsWithCashout(couponId: Long)

    fun displayEmptyHistoryPlaceholder(titleRes: Int, subtitleRes: Int)

    fun displayTransactions(transactions: List<BaseCouponsHistoryItem>, shouldShowAnimation: Boolean)

    /**
     * Hands the selected coupons back for sharing in chat.
     */
    fun finishWithSelectedCoupons(couponItems: List<CouponToSendItem>)

    fun hideLoadingListIndicator()

    fun hideShareCouponOnChatButton()

    fun setFilterList(couponFilterItems: List<CouponsFilterItem>)

    fun showLoadingListIndicator()

    /**
     * The presenter passes a clickable state that is true only for 1 to 5 selected coupons.
     */
    fun showShareCouponOnChatButton(shareCouponItemCount: Int, isButtonClickable: Boolean)
}
