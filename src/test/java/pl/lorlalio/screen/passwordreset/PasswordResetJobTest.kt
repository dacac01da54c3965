/*
 * Drives the password-reset flow end to end against the backend, which is started once per class.
 * It goes from the login view's reset link into PasswordResetActivity, through its input fragment,
 * and on to the completion fragment. The activity is reached by a tap and then taken from
 * LoginSteps.next, so every later step acts on that same instance.
 */
package pl.lorlalio.screen.passwordreset

import com.afollestad.materialdialogs.WhichButton
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.login.LoginSteps
import pl.lorlalio.screen.passwordreset.complete.PasswordResetCompletedFragment
import pl.lorlalio.screen.passwordreset.input.PasswordResetInputFragment

@RunWith(RobolectricTestRunner::class)
class PasswordResetJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun forgottenPasswordLinkSendsTheResetAndShowsItsCompletion() {
        val dashboard = LoginSteps.dashboard()
        AppHost.tap(LoginSteps.openAccount(dashboard).binding.loginView.binding.passwordResetTv)
        // The cast fails the test if the reset link started any other activity.
        val reset = LoginSteps.next(dashboard) as PasswordResetActivity

        val input = LoginSteps.shown<PasswordResetInputFragment>(reset)
        // A malformed address is refused: the form shows its failure dialog and stays.
        input.binding.emailInputField.setText("to-nie-jest-email")
        AppHost.tap(input.binding.passwordResetTv)
        // Waits until a dialog is actually showing before the next line reads its text.
        assertTrue(LoginSteps.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(reset.getString(R.string.password_reset_form_failure_message) in AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Dismisses the failure dialog so the form takes the second attempt.
        LoginSteps.tapDialog(WhichButton.POSITIVE)
        input.binding.emailInputField.setText("demo@example.com")
        AppHost.tap(input.binding.passwordResetTv)

        AppHost.tap(LoginSteps.shown<PasswordResetCompletedFragment>(reset).binding.closeTv)
        // Closing the completion screen ends the whole activity, not just the fragment.
        assertTrue(LoginSteps.runUntil { reset.isFinishing })
    }
}
