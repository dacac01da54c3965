/*
 * Defines the view operations every coupon screen shares: error and rejection dialogs, login and
 * pay-in navigation, accepting coupon changes, and the waiting-for-acceptance dialog.
 */
package pl.lorlalio.screen.coupon.base

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.network.model.PlaceCouponStatus

interface BaseCouponView : BaseMVPView {
    fun showErrorMessage(message: String)
    fun showLoginView()
    fun showPayInView()
    fun showAcceptCouponChanges(couponStatus: PlaceCouponStatus)
    fun showCouponRejectedDialog()
    fun showCouponAcceptedWithNewStakeDialog(newStake: Float)
    fun showWaitingForAcceptanceDialog()
    fun hideWaitingForAcceptanceDialog()
}
