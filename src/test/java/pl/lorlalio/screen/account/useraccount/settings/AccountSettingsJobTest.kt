/*
 * Opens the settings hub two ways: from the account screen's settings option, and from the
 * toolbar's settings icon shown while the account screen is open. The first path waits for the
 * rows and checks three option titles. It then opens self-exclusion from its row.
 */
package pl.lorlalio.screen.account.useraccount.settings

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment

@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun toolbarSettingsListsTheOptionsAndOpensOne() {
        val (dashboard, account) = Account.login()
        Account.option(account, R.string.account_settings_section)
        val settings = Account.await<UserAccountSettingsFragment>(dashboard)
        val title = { res: Int -> dashboard.getString(res) }
        // The result is not asserted; the wait only lets the rows bind, and the containsAll check
        // below does the asserting.
        Account.run { Account.texts(settings.binding.userOptionsRv).size >= 3 }
        val options = Account.texts(settings.binding.userOptionsRv)
        assertTrue(options.toString(), options.containsAll(listOf(title(R.string.account_settings_limits_option_title), title(R.string.self_exlusion_title), title(R.string.marketing_consents_title))))
        AppHost.tap(Account.row(settings.binding.userOptionsRv, title(R.string.self_exlusion_title)))
        Account.await<GameSuspensionFragment>(dashboard)

        // the toolbar's settings icon, shown while the account screen is open, leads to the same hub
        Account.openAccount(dashboard)
        val icon = dashboard.findViewById<View>(R.id.settingsIv)!!
        // The icon is polled because it is expected to show only once the account screen is open.
        assertTrue(Account.run { icon.visibility == View.VISIBLE })
        AppHost.tap(icon)
        Account.await<UserAccountSettingsFragment>(dashboard)
    }
}
