/*
 * Declares the screen operations that CouponsDetailsPresenter calls: showing the detail sections,
 * opening events, chat and sharing, clipboard copy, feedback after copying coupon items, and the
 * cashout progress, change and completion screens.
 */
package pl.lorlalio.screen.coupondetails

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

interface CouponsDetailsView : BaseMVPView {
	fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>)
	fun shareCoupon(couponId: Long)
	fun copyCouponNumberToClipboard(couponNumber: String)
	fun showEventDetails(eventId: Long)
	fun showLiveEventDetails(eventId: Long)
	fun showCopyCouponDialog(couponItems: List<CouponItem>)
	fun showCopyCouponSucceedInfo()
	fun showCopyCouponFailedInfo()
	fun showProceedCashoutView()
	fun hideProceedCashoutView()
	/**
	 * Receives the previous and the new amount carried by CashoutChangedException.
	 */
	fun cashoutChangedError(oldCashout: Double, newCashout: Double)
	fun showCashoutCompletedFragment()
	fun showChatWithCouponId(couponId: CouponToSendItem)
	fun showCouponNotFoundError()
}
