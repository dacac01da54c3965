/*
 * Exercises the PIN rules through the running app. Login forces the user to set a PIN entered
 * twice alike, security settings change it once the old one is given, a fingerprint switch appears
 * when the device can authenticate, and returning after more than ten minutes brings up a PIN
 * prompt. Activities are chained by LoginSteps.next, and each one's result is handed back with
 * LoginSteps.returnResult to the activity that started it. The returnAfterElevenMinutes helper
 * backdates the stored authorization time so the prompt appears without waiting.
 */
package pl.lorlalio.screen.pincode

import android.content.Context
import android.hardware.biometrics.BiometricManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginSteps
import pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity

@RunWith(RobolectricTestRunner::class)
class PinCodeJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun loginForcesSettingAPinWhichMustBeRepeatedAlike() {
        val dashboard = LoginSteps.dashboard()
        // Logging in opens the set-PIN screen before the dashboard can be used.
        val setPin = LoginSteps.logIn(dashboard)
        LoginSteps.typePin(setPin.binding.enterNewPinCode, "1234")
        LoginSteps.typePin(setPin.binding.enterNewPinCodeAgain, "4321")
        AppHost.tap(setPin.binding.savePinTv)
        // The mismatched entries 1234 and 4321 show the mismatch text and store nothing.
        assertTrue(setPin.getString(R.string.account_pin_not_match) in AppHost.texts(setPin.binding.root))
        assertFalse(dashboard.securityService.containsUserPinCode())

        LoginSteps.typePin(setPin.binding.enterNewPinCode, "1234")
        LoginSteps.typePin(setPin.binding.enterNewPinCodeAgain, "1234")
        AppHost.tap(setPin.binding.savePinTv)
        // The saved PIN only takes effect in the dashboard once the set-PIN result is delivered to
        // it.
        LoginSteps.returnResult(setPin, dashboard)
        assertTrue(dashboard.securityService.verifyUserPinCode("1234").blockingGet())
    }

    @Test
    fun securitySettingsChangeThePinOnceTheOldOneIsGiven() {
        val dashboard = LoginSteps.dashboard()
        LoginSteps.logInWithPin(dashboard, pin = "1234")
        LoginSteps.tapRow(LoginSteps.openAccount(dashboard).binding.userOptionsRv, dashboard.getString(R.string.account_security_settings))
        val security = LoginSteps.shown<UserAccountSecuritySettingsFragment>(dashboard)
        LoginSteps.tapRow(security.binding.userOptionsRv, dashboard.getString(R.string.account_settings_options_set_pin))

        // Choosing to set the PIN opens the edit screen, which first asks for the current PIN in a
        // further activity.
        val edit = LoginSteps.next(dashboard) as SetEditPinCodeActivity
        val old = LoginSteps.next(edit) as ProvidePinCodeToContinueActivity
        LoginSteps.typePin(old.binding.enterNewPinCode, "1234")
        // The old-PIN result goes back to the edit screen, not the dashboard, because the edit
        // screen started it.
        LoginSteps.returnResult(old, edit)
        LoginSteps.typePin(edit.binding.enterNewPinCode, "5678")
        LoginSteps.typePin(edit.binding.enterNewPinCodeAgain, "5678")
        AppHost.tap(edit.binding.savePinTv)
        LoginSteps.returnResult(edit, dashboard)

        assertTrue(dashboard.securityService.verifyUserPinCode("5678").blockingGet())
        // The confirmation text is searched for across the dashboard's whole view tree, since no
        // specific view is known to hold it.
        assertTrue(LoginSteps.runUntil { LoginSteps.find(dashboard.window.decorView) { it is android.widget.TextView && it.text.toString() == dashboard.getString(R.string.account_pin_changed) } != null })
    }

    @Test
    fun withAFingerprintTheSwitchIsOfferedWithThePinAndTogglesInSecuritySettings() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the shadow biometric manager report that the device can authenticate, which is
        // what makes the switch appear on the set-PIN screen.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val dashboard = LoginSteps.dashboard()
        val setPin = LoginSteps.logIn(dashboard)
        assertTrue(setPin.binding.fingerPrintAuthSwitch.isShown)
        // The switch is turned off before saving, so the stored setting starts disabled and the
        // later tap in settings must enable it.
        setPin.binding.fingerPrintAuthSwitch.isChecked = false
        LoginSteps.typePin(setPin.binding.enterNewPinCode, "1234")
        LoginSteps.typePin(setPin.binding.enterNewPinCodeAgain, "1234")
        AppHost.tap(setPin.binding.savePinTv)
        LoginSteps.returnResult(setPin, dashboard)
        assertFalse(dashboard.securityService.isAuthenticateByFingerprintEnabled())

        LoginSteps.tapRow(LoginSteps.openAccount(dashboard).binding.userOptionsRv, dashboard.getString(R.string.account_security_settings))
        val security = LoginSteps.shown<UserAccountSecuritySettingsFragment>(dashboard)
        // Tapping the fingerprint row toggles the setting from off to on.
        LoginSteps.tapRow(security.binding.userOptionsRv, dashboard.getString(R.string.finger_print_authorization))
        assertTrue(dashboard.securityService.isAuthenticateByFingerprintEnabled())
    }

    @Test
    fun afterTenMinutesTheAppAsksForThePinAndAWrongOneCountsDown() {
        val (dashboard, pin) = returnAfterElevenMinutes()
        LoginSteps.typePin(pin.binding.enterNewPinCode, "0000")
        // After one wrong PIN, the text reports 4 attempts left out of five.
        val left = pin.getString(R.string.account_pin_not_correct, 4)
        assertTrue(left, LoginSteps.runUntil { left in AppHost.texts(pin.binding.root) })

        LoginSteps.typePin(pin.binding.enterNewPinCode, "1234")
        LoginSteps.returnResult(pin, dashboard)
        // A correct PIN renews the authorization instead of logging the user out.
        assertTrue(dashboard.communicationService.isUserAuthorizationUpToDate())
        assertTrue(dashboard.communicationService.isUserAuthorized())
    }

    @Test
    fun fiveWrongPinsLogOut() {
        val (dashboard, pin) = returnAfterElevenMinutes()
        repeat(5) {
            LoginSteps.typePin(pin.binding.enterNewPinCode, "0000")
            val input = pin.binding.enterNewPinCode.requireViewById<android.widget.EditText>(R.id.inputFieldEt)
            // After a wrong PIN the field is cleared for the next try, and after the fifth the
            // activity finishes instead, so either condition ends the wait.
            assertTrue(LoginSteps.runUntil { input.text.isEmpty() || pin.isFinishing })
        }
        LoginSteps.returnResult(pin, dashboard)
        val message = dashboard.getString(R.string.wrong_pin_logout_message)
        assertTrue(message in AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Five wrong PINs log the user out, remove the stored PIN and leave the user account
        // screen showing.
        assertFalse(dashboard.communicationService.isUserAuthorized())
        assertFalse(dashboard.securityService.containsUserPinCode())
        LoginSteps.shown<UserAccountFragment>(dashboard)
    }

    /** Logs in with PIN 1234, then leaves the app for 11 minutes and comes back to it. */
    private fun returnAfterElevenMinutes(): Pair<DashboardActivity, ProvidePinCodeToContinueActivity> {
        val dashboard = LoginSteps.dashboard()
        LoginSteps.logInWithPin(dashboard, pin = "1234")
        LoginSteps.leaveAndReturn(dashboard) {
            // the app's record of the last authorization, as it reads 11 minutes later
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ForbetPrefs", Context.MODE_PRIVATE)
            // 11 × 60,000 ms = 660,000 ms before now, one minute past the ten-minute limit. commit
            // writes synchronously, so the value is stored before the app comes back.
            prefs.edit().putLong("authorization_time", System.currentTimeMillis() - 11 * 60_000L).commit()
        }
        // The PIN prompt is the next activity the dashboard starts after the return.
        return dashboard to LoginSteps.next(dashboard) as ProvidePinCodeToContinueActivity
    }
}
