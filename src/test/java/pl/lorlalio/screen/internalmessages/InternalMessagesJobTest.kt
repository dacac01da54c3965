/*
 * Signs in as "gracz" and lets the message refresh run, then follows one message from the
 * account's message list through its button to the bonus list. The toolbar's unseen count must
 * fall from 2 to 1 along the way.
 */
package pl.lorlalio.screen.internalmessages

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.bonuslist.BonusListFragment
import pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment

@RunWith(RobolectricTestRunner::class)
class InternalMessagesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 56: account → messages → one message → its button; the toolbar badge counts unseen ones. */
    @Test
    fun messageOpensFromTheAccountItsButtonLeadsOnAndTheBadgeDrops() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "gracz", "Gracz12345")
        // Passing 61 seconds, just over a minute, gives the periodic refresh time to run before
        // the badge is read.
        SignIn.passTime(61)
        assertTrue(AppHost.runUntil { dashboard.getInternalMessagesCounterFromToolbar() == 2 })

        SignIn.accountOption(dashboard, R.string.account_settings_messages)
        val list = SignIn.await<InternalMessagesFragment>(dashboard)
        SignIn.clickRow(list.binding.internalMessagesRv, "Witaj w aplikacji!")
        val details = SignIn.await<InternalMessageDetailsFragment>(dashboard)
        // The row is found by its button text and clicked.
        SignIn.clickRow(details.binding.internalMessageDetailsRv, "Zobacz bonusy")

        SignIn.await<BonusListFragment>(dashboard)
        // Another 61 seconds pass before the count is read again, so a later refresh has run.
        SignIn.passTime(61)
        assertTrue(AppHost.runUntil { dashboard.getInternalMessagesCounterFromToolbar() == 1 })
    }
}
