/*
 * Declares what a presenter can ask the pay-in screen to do: enable the pay button and show or
 * hide info panels, show the amount, providers and account state, and hand off to web view, Blik
 * or dialog flows. Implementations do all of the drawing, and the interface holds no state of its
 * own.
 */
package pl.lorlalio.screen.payments.payin

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.screen.payments.payin.items.PayInItem

interface PayInView : BaseMVPView {

    fun setPayInButtonEnabled(isEnabled: Boolean)

    fun updateButtonText(text: String)

    /**
     * The amount is nullable, so a caller can clear the shown selection.
     */
    fun updateAmountSelection(amount: Float?)

    fun setAmountFieldText(text: String)

    fun displayProviders(providersList: List<PayInItem>)

    fun setBlikOneClickInfoVisibility(isVisible: Boolean)

    fun setGiffFormulaVisibility(isVisible: Boolean)

    fun showTemporaryAccountFrame(temporaryAccountType: TemporaryAccountType)

    fun updateSelectedGiifOption(giifOptionText: String)

    fun changeOtherCashSourceInputVisibility(isVisible: Boolean)

    fun showAccountMainView()

    fun openUrlInWebview(webViewUrl: String)

    fun openFormInWebview(webViewForm: String)

    fun showBlikConfirmation()

    fun openBlikPaymentView(amount: Float, userName: String, userEmail: String, currency: String)

    fun displayConfirmationDialog(message: String)

    fun showSelectGameTypeDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int)
}
