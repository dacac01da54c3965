/*
 * Logs in, opens the account-details option and reads every row of its list to check the user's
 * names, e-mail and bank account number.
 */
package pl.lorlalio.screen.account.details

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account

@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun accountDetailsOptionShowsPersonalAndBankDetails() {
        val (dashboard, account) = Account.login()
        Account.option(account, R.string.account_details_title)
        val details = Account.await<UserAccountDetailsFragment>(dashboard)
        val list = details.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userDetailsRv)!!
        // The result of this wait is ignored; if the number never appears, the assertion below
        // fails and prints all texts read.
        Account.run { Account.texts(list).any { "PL10105000997603123456789123" in it } }
        val texts = Account.texts(list)
        // Account.texts lays the list out tall enough for all rows, so rows below the screen are
        // read too. Names and e-mail must match whole texts, while the account number need only
        // appear inside one.
        assertTrue(texts.toString(), texts.containsAll(listOf("Marek", "Zieliński", "portfel@example.com")) && texts.any { "PL10105000997603123456789123" in it })
    }
}
