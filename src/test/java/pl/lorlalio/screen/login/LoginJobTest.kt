/*
 * Checks three ways of logging in from the dashboard under Robolectric. One test signs in from the
 * toolbar's account icon and sees the balance. Another signs in through the bottom sheet that My
 * Coupons shows while logged out. The third checks the login form's refusals of empty fields, a
 * wrong password and a blocked account. Each test starts from LoginSteps.dashboard, which clears
 * the tracked activities and waits for the home screen. Waits run the main looper through
 * LoginSteps.runUntil.
 */
package pl.lorlalio.screen.login

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment
import pl.lorlalio.screen.login.LoginSteps.dashboard
import pl.lorlalio.screen.login.LoginSteps.openAccount
import pl.lorlalio.screen.login.LoginSteps.submit

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun accountIconLogsInAndTheToolbarShowsTheBalance() {
        val dashboard = dashboard()
        // logIn also waits for the forced PIN screen to start; its result is ignored here, so the
        // balance check runs without a PIN being set.
        LoginSteps.logIn(dashboard)
        val balance = dashboard.requireViewById<TextView>(R.id.userAccountBalanceTv)
        // The balance is matched as a substring, so any currency or formatting around 500 still
        // passes.
        assertTrue(LoginSteps.runUntil { "500" in balance.text.toString() })
    }

    @Test
    fun myCouponsWhenLoggedOutLogsInThroughTheBottomSheet() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.requireViewById(R.id.myCouponsContainer))
        // The sheet is added asynchronously, so the fragment manager is polled before single()
        // below demands exactly one sheet.
        assertTrue(LoginSteps.runUntil { dashboard.supportFragmentManager.fragments.any { it is LoginBottomDialogFragment } })
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<LoginBottomDialogFragment>().single()
        sheet.binding.usernameInputField.setText("kibic")
        sheet.binding.passwordInputField.setText("Kibic12345")
        AppHost.tap(sheet.binding.signInTv)
        // Both conditions are needed: authorization alone can hold before the sheet is dismissed,
        // and the next tap on My Coupons must not land on the sheet again.
        assertTrue(LoginSteps.runUntil { dashboard.communicationService.isUserAuthorized() && !sheet.isAdded })
        AppHost.tap(dashboard.requireViewById(R.id.myCouponsContainer))
        // Now that the user is logged in, the same tap opens the coupons history instead of the
        // sheet.
        LoginSteps.shown<CouponsHistoryFragment>(dashboard)
    }

    @Test
    fun loginRefusesEmptyFieldsAndShowsTheServersRefusals() {
        val dashboard = dashboard()
        val login = openAccount(dashboard).binding.loginView
        val error = login.binding.errorFieldTv

        submit(login, "", "")
        // The empty-field errors must appear after only a 20 ms idle, and the server error view
        // must stay hidden.
        LoginSteps.idle()
        val texts = AppHost.texts(login)
        // texts.toString() is the failure message, so a failing run lists every text the login
        // view shows.
        assertTrue(texts.toString(), dashboard.getString(R.string.login_empty_username_error) in texts)
        assertTrue(dashboard.getString(R.string.login_empty_password_error) in texts)
        assertFalse(error.visibility == View.VISIBLE)

        submit(login, "demo", "Zle12345")
        assertTrue(LoginSteps.runUntil { error.visibility == View.VISIBLE })
        assertEquals(dashboard.getString(R.string.login_not_authorized_error), error.text.toString())

        submit(login, "zablokowany", "Blokada123")
        // The blocked-account message is a format string, so only the part before its first % is
        // compared. The length check requires more than 5 characters to have been filled in after
        // that part.
        val blocked = dashboard.getString(R.string.error_message_code_777).substringBefore("%")
        assertTrue(LoginSteps.runUntil { error.text.startsWith(blocked) && error.text.length > blocked.length + 5 })
        assertFalse(dashboard.communicationService.isUserAuthorized())
    }
}
