/*
 * Turns the success screen's clicks into view calls. On close it clears the coupon and broadcasts
 * ACTION_COUPON_CHANGED, then asks the view to go back to the betslip and close the drawer.
 */
package pl.lorlalio.screen.coupon.betslipsuccess

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster

class BetslipSuccessPresenter(
    val betslipId: Long,
    val betslipSuccessMessage: String?,
    val couponProvider: CouponProvider,
    val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<BetslipSuccessView>() {

    override fun onAttachView(view: BetslipSuccessView) {
        super.onAttachView(view)
        betslipSuccessMessage?.let {
            view.setBetslipSuccessMessage(it)
        }
    }

    fun onBackToBetslipClicked() {
        view?.backToCoupon()
    }

    /**
     * Sends the details request first, then backToCoupon, so both drawer actions go out in that
     * order.
     */
    fun onCheckCouponDetailsClicked() {
        view?.openCouponDetails(betslipId)
        view?.backToCoupon()
    }

    fun onCloseButtonClicked() {
        couponProvider.clearCoupon()
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.backToCoupon()
        view?.closeRightDrawer()
    }

}
