package pl.lorlalio.screen.payments.payoff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        account.binding.layoutUserDetails.payOutButton.performClick()
        val payOff = Account.await<PayOffFragment>(dashboard)
        Account.payOut(payOff, "40", "Demo12345")
        assertEquals("PL61109010140000071219812874", payOff.binding.accountNumberTv.text.toString())
        assertEquals(before - 40, Account.amount(payOff.binding.fundsInAccountTv.text), 0.001)
    }

    @Test
    fun payOutAboveTheBalanceShowsTheProvidersErrorAndKeepsTheFunds() {
        val (dashboard, account) = Account.login("kibic", "Kibic12345")
        account.binding.layoutUserDetails.payOutButton.performClick()
        val payOff = Account.await<PayOffFragment>(dashboard)
        Account.run { payOff.binding.accountNumberTv.text.isNotEmpty() }
        val funds = payOff.binding.fundsInAccountTv.text.toString()
        Account.payOut(payOff, "99999", "Kibic12345")
        val message = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(message.toString(), message.contains(dashboard.getString(R.string.payment_error_message_code_4)))
        assertEquals(funds, payOff.binding.fundsInAccountTv.text.toString())
    }
}
