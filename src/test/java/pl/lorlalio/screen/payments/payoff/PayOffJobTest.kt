/*
 * Runs pay-outs against the backend, starting from the user account's pay-out button. The private
 * payOut helper waits for the bank account number to load, fills in amount and password, requires
 * the button to become enabled, taps it and waits for the answer dialog. Each test then checks
 * only the outcome: a lowered balance, an error that leaves the funds alone, or an amount field
 * that tolerates a lone decimal point.
 */
package pl.lorlalio.screen.payments.payoff

import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account

@RunWith(RobolectricTestRunner::class)
class PayOffJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun payOutWithPasswordLowersTheBalance() {
        val (dashboard, account) = Account.login()
        val before = Account.amount(account.binding.layoutUserDetails.mainBalanceValueTv.text)
        AppHost.tap(account.binding.layoutUserDetails.payOutButton)
        val payOff = Account.await<PayOffFragment>(dashboard)
        payOut(payOff, "40", "Portfel12345")
        // The account number comes from the backend's bank details and is filled in before the
        // form can be used.
        assertEquals("PL10105000997603123456789123", payOff.binding.accountNumberTv.text.toString())
        // A successful pay-out of 40 shows up in the same fragment's funds text.
        assertEquals(before - 40, Account.amount(payOff.binding.fundsInAccountTv.text), 0.001)
    }

    @Test
    fun payOutAboveTheBalanceShowsTheProvidersErrorAndKeepsTheFunds() {
        val (dashboard, account) = Account.login()
        AppHost.tap(account.binding.layoutUserDetails.payOutButton)
        val payOff = Account.await<PayOffFragment>(dashboard)
        // Waiting for the bank details first means the funds text read on the next line is the
        // loaded value.
        Account.run { payOff.binding.accountNumberTv.text.isNotEmpty() }
        val funds = payOff.binding.fundsInAccountTv.text.toString()
        payOut(payOff, "99999", "Portfel12345")
        val message = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The dialog texts are passed as the failure message, so a mismatch shows what the dialog
        // actually said.
        assertTrue(message.toString(), message.contains(dashboard.getString(R.string.payment_error_message_code_4)))
        assertEquals(funds, payOff.binding.fundsInAccountTv.text.toString())
    }

    @Test
    fun aLoneDecimalPointInTheAmountKeepsTheScreenOpenOnLeavingTheField() {
        val (dashboard, account) = Account.login()
        AppHost.tap(account.binding.layoutUserDetails.payOutButton)
        val payOff = Account.await<PayOffFragment>(dashboard)
        payOff.binding.inputFieldEt.requestFocus()
        payOff.binding.inputFieldEt.setText(".")
        // Moving focus to the password field makes the amount field lose focus; the dot must
        // survive unchanged and the fragment must stay resumed.
        payOff.binding.passwordFif.inputEditText.requestFocus()
        assertEquals(".", payOff.binding.inputFieldEt.text.toString())
        assertTrue(payOff.isResumed)
    }

    /** Fills the pay-out form with [amount] and [password] and sends it; waits for the answer dialog. */
    private fun payOut(payOff: PayOffFragment, amount: String, password: String) {
        Account.run { payOff.binding.accountNumberTv.text.isNotEmpty() }
        payOff.binding.inputFieldEt.setText(amount)
        payOff.binding.passwordFif.setText(password)
        // check throws IllegalStateException with this message, so the test stops here rather than
        // tapping a disabled button.
        check(Account.run { payOff.binding.payOffButton.isEnabled }) { "pay-out button stays disabled" }
        AppHost.tap(payOff.binding.payOffButton)
        // Only a MaterialDialog counts as the answer.
        check(Account.run { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }) { "no pay-out answer" }
    }
}
