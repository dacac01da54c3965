/*
 * Declares the screen calls AcceptCouponPresenter makes beyond BaseMVPView. upZonedDateTimer
 * receives the remaining countdown fraction, from 1.0 down toward 0.
 */
package pl.lorlalio.screen.coupondetails.acceptcoupon

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

interface AcceptCouponView : BaseMVPView {
    fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>)
    fun upZonedDateTimer(progress: Float)
    fun showPlaceBetSuccessSnackbar()
    fun displayPlaceBetSuccess(couponId: Long)
    fun goBackToCoupon()
}
