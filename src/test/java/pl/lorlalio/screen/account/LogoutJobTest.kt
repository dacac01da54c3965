/*
 * Logs in with a PIN, opens the account screen, taps the logout row and confirms the dialog. It
 * then checks that the session is no longer authorized and that the account screen has switched
 * from its account view to its login view.
 */
package pl.lorlalio.screen.account

import android.view.View
import com.afollestad.materialdialogs.WhichButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.login.LoginSteps

@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun logOutFromTheAccountScreenEndsTheSessionAndShowsTheLoginView() {
        val dashboard = LoginSteps.dashboard()
        LoginSteps.logInWithPin(dashboard)
        val account = LoginSteps.openAccount(dashboard)
        // Waiting for the signed-in view first ensures the option list holds the logged-in rows,
        // including logout.
        assertTrue(LoginSteps.runUntil { account.binding.accountView.visibility == View.VISIBLE })

        LoginSteps.tapIn(account.binding.userOptionsRv) { it.id == R.id.logoutButton }
        LoginSteps.tapDialog(WhichButton.POSITIVE)

        assertTrue(LoginSteps.runUntil { !dashboard.communicationService.isUserAuthorized() })
        assertTrue(LoginSteps.runUntil { account.binding.loginView.visibility == View.VISIBLE })
        // No wait is needed here, because the login view became visible in the step above.
        assertEquals(View.GONE, account.binding.accountView.visibility)
    }
}
