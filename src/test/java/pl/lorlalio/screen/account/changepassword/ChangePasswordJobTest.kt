/*
 * Logs in as kibic and reaches the change-password screen through the account screen's security
 * settings. It submits a wrong old password, then an unchanged one, checking the message for each,
 * and then a valid change. A fresh screen then changes the password back, so the account's data
 * ends as it began.
 */
package pl.lorlalio.screen.account.changepassword

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginSteps

@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun securitySettingsRefuseAWrongOrUnchangedPasswordThenChangeIt() {
        val dashboard = LoginSteps.dashboard()
        LoginSteps.logInWithPin(dashboard, "kibic", "Kibic12345")
        LoginSteps.tapRow(LoginSteps.openAccount(dashboard).binding.userOptionsRv, dashboard.getString(R.string.account_security_settings))
        // The same security fragment is reused by open() for both passes, so it must still be the
        // shown content after the first screen finishes.
        val security = LoginSteps.shown<UserAccountSecuritySettingsFragment>(dashboard)

        val screen = open(dashboard, security)
        submit(screen, "Zla1234567", "Kibic123456")
        shows(screen, R.string.change_password_old_password_incorect)
        submit(screen, "Kibic12345", "Kibic12345")
        shows(screen, R.string.form_message_same_password_as_previous)
        submit(screen, "Kibic12345", "Kibic123456")
        // Finishing is the sign of success; the two refused attempts leave the screen open with
        // its message.
        assertTrue(LoginSteps.runUntil { screen.isFinishing })

        // The server now takes only the new password: changing it back succeeds.
        val again = open(dashboard, security)
        submit(again, "Kibic123456", "Kibic12345")
        assertTrue(LoginSteps.runUntil { again.isFinishing })
    }

    /**
     * Each call taps the row again and takes the next activity the dashboard starts, so the second
     * pass gets a new activity instance.
     */
    private fun open(dashboard: DashboardActivity, security: UserAccountSecuritySettingsFragment): ChangePasswordActivity {
        LoginSteps.tapRow(security.binding.userOptionsRv, dashboard.getString(R.string.change_password))
        return LoginSteps.next(dashboard) as ChangePasswordActivity
    }

    /**
     * The repeat field always matches the new one, so only the old-password and same-password
     * rules decide the outcome.
     */
    private fun submit(screen: ChangePasswordActivity, old: String, new: String) {
        screen.binding.oldPasswordFif.setText(old)
        screen.binding.newPasswordFif.setText(new)
        screen.binding.repeatNewPasswordFif.setText(new)
        AppHost.tap(screen.binding.passwordChangeTv)
    }

    private fun shows(screen: ChangePasswordActivity, message: Int) {
        val text = screen.getString(message)
        // AppHost.texts yields whole TextView texts, so the message must equal one view's full
        // text; passing it as the assertion message names the missing one.
        assertTrue(text, LoginSteps.runUntil { text in AppHost.texts(screen.window.decorView) })
    }
}
