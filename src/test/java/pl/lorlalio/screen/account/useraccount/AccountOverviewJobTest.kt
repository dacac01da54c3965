/*
 * Two end-to-end checks of the account screen reached after login. The first reads the profile
 * header and balances and checks the option rows. It then pays in through the app's communication
 * service, refreshes by tapping the balance, and opens pay-in. The second logs in a temporary
 * account and checks that the verification banner is the list's first row and leads to
 * verification.
 */
package pl.lorlalio.screen.account.useraccount

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.useraccount.viewholders.TemporaryAccountViewHolder
import pl.lorlalio.screen.account.verification.AccountVerificationFragment
import pl.lorlalio.screen.payments.payin.PayInFragment

@RunWith(RobolectricTestRunner::class)
class AccountOverviewJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun accountIconShowsBalancesOptionsAndPayIn() {
        val (dashboard, account) = Account.login()
        val details = account.binding.layoutUserDetails
        assertEquals("Marek Zieliński", details.profileNameTv.text.toString())
        assertEquals("portfel", details.profileLoginTv.text.toString())
        assertEquals("25.00 PLN", details.bonusBalanceValueTv.text.toString())
        // The header's main balance must equal the balance shown in the dashboard.
        assertEquals(dashboard.findViewById<TextView>(R.id.userAccountBalanceTv)!!.text.toString(), details.mainBalanceValueTv.text.toString())
        val options = Account.texts(account.binding.userOptionsRv)
        assertTrue(options.toString(), options.containsAll(listOf("Historia kuponów", "Bonusy i oferty", "Dane konta", "Historia sesji", "Ustawienia")))
        // refresh: money paid in elsewhere (a BLIK payment through the app's service) shows once
        // the balance is tapped
        val before = Account.amount(details.mainBalanceValueTv.text)
        // The payment goes through the service, not the screen, so the shown balance learns of it
        // only when refreshed.
        account.communicationService.processBlikPayment("https://www.bookmaker.example/cb/", "PLN", 15f, "123456").blockingGet()
        AppHost.tap(details.mainBalanceTv)
        // Repeats the check until the refreshed balance is 15 above the earlier one.
        assertTrue(Account.run { Account.amount(details.mainBalanceValueTv.text) == before + 15 })
        AppHost.tap(details.payInButton)
        Account.await<PayInFragment>(dashboard)
    }

    @Test
    fun temporaryAccountSeesTheVerificationBannerFirst() {
        val (dashboard, account) = Account.login("nowy", "Nowy12345")
        val list = account.binding.userOptionsRv
        val banner = Account.holder<TemporaryAccountViewHolder>(list)
        // Position 0 in the adapter means the banner is the first item of the list, not merely the
        // first child on screen.
        assertEquals(0, banner.bindingAdapterPosition)
        AppHost.tap(banner.binding.verifyAccountLayout)
        Account.await<AccountVerificationFragment>(dashboard)
    }
}
