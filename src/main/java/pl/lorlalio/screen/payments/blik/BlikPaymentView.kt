/*
 * Screen operations the BLIK presenter calls to fill the code, toggle the inputs, and show the
 * amount and confirmation.
 */
package pl.lorlalio.screen.payments.blik

import pl.lorlalio.base.BaseMVPView

interface BlikPaymentView : BaseMVPView {
    fun updateBlikCode(blikCode: String)
    fun hideKeyboard()
    fun setPayButtonEnabled(isEnabled: Boolean)
    fun setInputViewsVisibility(visible: Boolean)
    fun showAmountInfo(amount: Float)
    fun showBlikConfirmation()
}
