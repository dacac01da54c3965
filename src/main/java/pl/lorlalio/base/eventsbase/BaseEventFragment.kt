/*
 * Fragment base for event screens that shows coupon-related errors and asks the host to open the
 * fast coupon. Mixed-event errors are handed to DialogsManager, the bet-limit message is built
 * here in a MaterialDialog, and the fast-coupon request travels through the communication listener
 * given to the constructor, so the hosting screen decides how to show it.
 */
package pl.lorlalio.base.eventsbase

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager

abstract class BaseEventFragment<P : BaseMVPPresenter<V>, V : BaseMVPView>(
    communicationListener: (FragmentAction, Bundle?) -> Unit = { _, _ -> }
) : BaseMVPFragment<P, V>(communicationListener), BaseEventView {

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        DialogsManager(requireContext()).displayEventMixedError(onReplaceItemsClicked)
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        val betSlipsLimitMessage = resources.getString(R.string.coupon_bet_limit_reached)

        MaterialDialog(requireContext()).show {
            // The limit fills the format placeholder of the resource string, so a limit of 20
            // appears as that number in the message.
            message(text = java.lang.String.format(betSlipsLimitMessage, maxBetSlipCount))
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showFastCouponLayout() {
        // Bundle.EMPTY sends the action with no extras.
        communicationListener.invoke(FragmentAction.SHOW_FAST_COUPON, Bundle.EMPTY)
    }
}
