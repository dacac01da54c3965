/*
 * View calls event screens add for bet-limit, mixed-event and fast-coupon feedback.
 */
package pl.lorlalio.base.eventsbase

import pl.lorlalio.base.BaseMVPView

interface BaseEventView : BaseMVPView {

    fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)

    fun displayLimitReachedError(maxBetSlipCount: Int)

    fun showFastCouponLayout()
}
