/*
 * Builds and shows the app's dialogs for one Context: one-off MaterialDialog messages and a single
 * tracked loading dialog. The loading dialog is the only state held. showLoadingDialog first
 * dismisses any loader already open, and hideLoadingDialog dismisses and forgets it, so at most
 * one loader is tracked at a time.
 */
package pl.lorlalio.common

import android.app.Dialog
import android.content.Context

import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog

import pl.lorlalio.R
import pl.lorlalio.common.customview.loader.ForbetLoadingDialog

class DialogsManager constructor(val context: Context) {
    private var loadingDialog: Dialog? = null

    fun displayEventMixedError(replaceCouponListener: () -> Unit) {
        with(MaterialDialog(context)) {
            title(R.string.coupon_virtuals_mixed_with_real_error)
            // The replace callback runs only from the positive button; the cancel button has no
            // listener.
            positiveButton(R.string.betting_history_copy_option_replace) {
                replaceCouponListener()
            }
            negativeButton(R.string.common_button_cancel)
            show()
        }
    }

    fun displayLimitReachedError(maxBetSlipCount: Int) {
        with(MaterialDialog(context)) {
            // The resource text is used as a format string, with maxBetSlipCount as its only
            // argument.
            message(text = String.format(context.resources.getString(R.string.coupon_bet_limit_reached), maxBetSlipCount))
            positiveButton(R.string.common_button_ok)
            show()
        }
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showErrorDialog(message: String) {
        // Blank or empty messages are dropped silently, so no empty dialog appears.
        if (message.isNotBlank()) {
            with(MaterialDialog(context)) {
                message(text = message)
                positiveButton(R.string.common_button_ok)
                show()
            }
        }
    }

    fun showLoadingDialog(@StringRes messageResId: Int = R.string.dialog_message_loading) {
        if (loadingDialog != null) {
            hideLoadingDialog()
        }

        loadingDialog = ForbetLoadingDialog(context, infoTextResId = messageResId)
        loadingDialog?.show()
    }
}
