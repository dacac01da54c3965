/*
 * Checks how an expired session is handled after a login with a PIN. First, the backend expires
 * sessions; a tap on the balance still reloads it, and the user stays authorized. Then sessions
 * expire with devices forgotten as well. The same tap now signs the user out, shows the
 * session-expired toast and brings the login view back on the account screen.
 */
package pl.lorlalio.screen.login

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun aStaleSessionIsRefreshedUnseenButOneThatCannotBeShowsTheLoginAgain() {
        val dashboard = LoginSteps.dashboard()
        // A PIN is set as part of the login before the account screen is opened.
        LoginSteps.logInWithPin(dashboard)
        val account = LoginSteps.openAccount(dashboard)
        val balance = account.binding.layoutUserDetails.mainBalanceTv
        val shown = account.binding.layoutUserDetails.mainBalanceValueTv
        // the account screen's own loading done, so the refresh below is the only call in flight
        assertTrue(LoginSteps.runUntil { "500" in shown.text && account.binding.userOptionsRv.adapter!!.itemCount > 9 })
        // Cleared so that the next wait passes only once the balance has been loaded again.
        shown.text = ""

        StandInBackend.startShared()!!.expireSessions()
        // Tapping the balance label asks for a fresh balance, which must get past the expired
        // session.
        AppHost.tap(balance)
        assertTrue(LoginSteps.runUntil { "500" in shown.text })
        assertTrue(dashboard.communicationService.isUserAuthorized())

        // With devices forgotten as well, the refresh cannot be recovered, and the user must end
        // up logged out.
        StandInBackend.startShared()!!.expireSessions(forgetDevices = true)
        AppHost.tap(balance)
        assertTrue(LoginSteps.runUntil { !dashboard.communicationService.isUserAuthorized() })
        val expired = dashboard.getString(R.string.error_message_session_expired)
        assertTrue(LoginSteps.runUntil { ShadowToast.getTextOfLatestToast() == expired })
        val login = LoginSteps.shown<UserAccountFragment>(dashboard).binding.loginView
        assertTrue(LoginSteps.runUntil { login.visibility == View.VISIBLE })
    }
}
