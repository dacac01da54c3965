/*
 * Lists the calls the presenter makes on the betslip success screen.
 */
package pl.lorlalio.screen.coupon.betslipsuccess

import pl.lorlalio.base.BaseMVPView

interface BetslipSuccessView : BaseMVPView {
    fun backToCoupon()
    fun closeRightDrawer()
    fun openCouponDetails(couponId: Long)
    fun setBetslipSuccessMessage(message: String)
}
