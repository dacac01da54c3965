/*
 * Declares the screen operations that PayOffPresenter drives for the payout form: funds and
 * currency, bank and temporary-account details, button state, the success dialog and the
 * canceled-bonus notice.
 */
package pl.lorlalio.screen.payments.payoff

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.TemporaryAccountType

interface PayOffView : BaseMVPView {

    fun setupCurrency(userCurrencyCode: String?)

    fun displayUserFunds(amount: Float, currency: String)

    fun hideProgressLabelsLoading()

    fun showTemporaryAccountFrame(temporaryAccountType: TemporaryAccountType)

    fun showBankAccountNumber(accountNumber: String?)

    fun setPayOffButtonEnabled(isEnabled: Boolean)

    fun showSuccessInfoDialog()

    fun clearInputFields()

    fun showInfoAboutCanceledBonusesByWithdrawal(bonuses: List<String>)

}
