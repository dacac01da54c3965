/*
 * Checks the BLIK pay-in path from a logged-in account. The user opens pay-in, keeps the default
 * BLIK provider, enters 30 and reaches the BLIK code screen. That screen fills its code field from
 * the clipboard only with a bare six-digit code, reads the clipboard again when the app resumes,
 * and enables paying only for such a code. After paying, an info dialog appears, the balance rises
 * by the amount and the clipboard is emptied.
 */
package pl.lorlalio.screen.payments.blik

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.common.dialogs.blik.BlikInfoDialog
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.payments.payin.PayInFragment

@RunWith(RobolectricTestRunner::class)
class BlikJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun blikCodePastedFromTheClipboardPaysIn() {
        val (dashboard, account) = Account.login()
        val before = Account.amount(account.binding.layoutUserDetails.mainBalanceValueTv.text)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard first holds text with a prefix, so the code screen must refuse it when it
        // opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("blik", "kod 777123"))

        AppHost.tap(account.binding.layoutUserDetails.payInButton)
        val payIn = Account.await<PayInFragment>(dashboard)
        // The row is only looked up, not tapped, so the payment relies on the default choice.
        Account.row(payIn.binding.providersRecycler, "BLIK")   // chosen by default
        payIn.binding.inputFieldEt.setText("30")
        AppHost.tap(payIn.binding.payInButton)

        val blik = Account.await<BlikPaymentFragment>(dashboard)
        // only a bare six-digit code is taken from the clipboard or accepted for paying
        assertEquals("", blik.binding.inputFieldEt.text.toString())
        assertFalse(blik.binding.payByBlikButton.isEnabled)
        // Five digits is one short, so the button must stay disabled.
        blik.binding.inputFieldEt.setText("77712")
        assertFalse(blik.binding.payByBlikButton.isEnabled)
        // the user copies the code in the bank's app and comes back
        clipboard.setPrimaryClip(ClipData.newPlainText("blik", "777123"))
        // Pausing and resuming the activity is what makes the screen read the clipboard again.
        Account.controller.pause().resume()
        assertTrue(Account.run { blik.binding.inputFieldEt.text.toString() == "777123" && blik.binding.payByBlikButton.isEnabled })
        AppHost.tap(blik.binding.payByBlikButton)

        assertTrue(Account.run { dashboard.supportFragmentManager.fragments.any { it is BlikInfoDialog } })
        val after = Account.await<UserAccountFragment>(dashboard)
        // Waits for the refreshed balance, but its result is not asserted here; the next line does
        // the check. ifEmpty gives the amount parser a number string while the text is still empty
        // during loading.
        Account.run { Account.amount(after.binding.layoutUserDetails.mainBalanceValueTv.text.ifEmpty { "0" }) == before + 30 }
        assertEquals(before + 30, Account.amount(after.binding.layoutUserDetails.mainBalanceValueTv.text), 0.001)
        // After paying, the code is cleared from the clipboard so it cannot be reused.
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())
    }
}
