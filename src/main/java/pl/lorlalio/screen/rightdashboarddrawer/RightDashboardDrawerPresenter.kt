/*
 * Keeps the drawer's coupon badge in sync and chooses between betslip and lucky bet based on the
 * current coupon's item count. On attach, it refreshes once and then listens to the broadcaster;
 * on detach, it unregisters before the base detach.
 */
package pl.lorlalio.screen.rightdashboarddrawer

import android.os.Bundle
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster

class RightDashboardDrawerPresenter(
    val eventsBroadcaster: EventsBroadcaster,
    val couponProvider: CouponProvider
) : BaseMVPPresenter<RightDashboardDrawerView>() {

    override fun onAttachView(view: RightDashboardDrawerView) {
        super.onAttachView(view)
        refreshCouponBadge(null)
        // Bound references to the same method on the same instance compare equal, so
        // unregisterReceiver can match this registration.
        eventsBroadcaster.registerReceiver(::onEventReceived)
    }

    override fun onDetachView() {
        eventsBroadcaster.unregisterReceiver(::onEventReceived)
        super.onDetachView()
    }

    private fun refreshCouponBadge(data: Bundle?) {
        // A change caused by a successful bet placement is skipped, so the success screen stays
        // instead of being replaced.
        if (data?.getBoolean(IntentConstants.PLACE_BET_SUCCESS) == true) {
            return
        }

        val itemsCount = couponProvider.currentCoupon.itemsCount
        getView()?.updateCouponBadgeInToolbar(itemsCount)
        // For example, a count of 0 shows lucky bet, while 2 sets the badge to 2 and shows the
        // betslip.
        if (itemsCount == 0) {
            getView()?.showLuckyBet()
        } else {
            getView()?.showBetslip()
        }
    }

    private fun onEventReceived(action: Int, data: Bundle?) {
        when(action) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> refreshCouponBadge(data)
        }
    }

}
