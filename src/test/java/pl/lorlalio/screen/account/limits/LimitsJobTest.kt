/*
 * Two end-to-end checks of the betting limits, both run with the screen qualifiers SignIn.SCREEN
 * gives. The first types into the daily stake row of the limits list and sees the inline refusal
 * and a disabled accept. It then fixes the value, saves, and reads the limits back from the
 * server. The second logs in as an account whose regulations are not accepted and drives the
 * AcceptLimitsActivity that the login starts. Both accounts live on the class's shared backend, so
 * the daily limit of 300 saved here stays stored there.
 */
package pl.lorlalio.screen.account.limits

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.lorlalio.R
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignIn.SCREEN)
class LimitsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 57: settings → limits; a daily limit above the weekly one is refused, a valid one is saved. */
    @Test
    fun limitSetOnTheLimitsScreenIsSavedOnTheServer() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "gracz", "Gracz12345")
        SignIn.settingsOption(dashboard, R.string.account_settings_limits_option_title)
        val limits = SignIn.await<LimitsFragment>(dashboard)
        val list = limits.binding.accountLimitsRv
        // Rows are found by their shown title, so the daily title is read from resources.
        val daily = dashboard.getString(R.string.account_settings_limits_type1)

        // 30000 is above this account's weekly stake limit, so the row shows the
        // daily-above-weekly error and accept is disabled.
        SignIn.typeInRow(list, daily, R.id.limitItemEt, "30000")
        assertTrue(AppHost.texts(SignIn.row(list, daily)).any { "limit dzienny nie może być większy niż tygodniowy" in it })
        assertFalse(limits.binding.acceptLimitsTv.isEnabled)

        SignIn.typeInRow(list, daily, R.id.limitItemEt, "300")
        assertTrue(limits.binding.acceptLimitsTv.isEnabled)
        // The weekly time limit is named as such, not as the daily one.
        SignIn.row(list, "Tygodniowy limit czasu gry")
        AppHost.tap(limits.binding.acceptLimitsTv)

        // Saving returns to the settings; awaiting it puts the read-back after the save step.
        SignIn.await<UserAccountSettingsFragment>(dashboard)
        val saved = dashboard.communicationService.getAccountLimits().blockingGet()
        // LIMIT_TYPE_1 is the daily stake row edited above; the amount is compared as an Int, so
        // 300 with decimals also passes.
        assertEquals(300, saved.first { it.type == AccountLimit.LimitType.LIMIT_TYPE_1 }.getAmount().toInt())
        // Regulations of this account are accepted: the login did not force the accept screen.
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    /** Job 57: a login while the regulations are not accepted forces AcceptLimitsActivity until accepted. */
    @Test
    fun loginWithRegulationsNotAcceptedForcesTheAcceptLimitsScreen() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "nowy", "Nowy12345")
        // The cast fails the test if the next started activity is not the accept screen.
        val accept = AppHost.next(dashboard) as AcceptLimitsActivity
        assertTrue(AppHost.runUntil { accept.binding.acceptLimitsTv.isEnabled })
        // Back must not close the screen while the regulations are unaccepted, so isFinishing
        // stays false.
        accept.onBackPressed()
        assertFalse(accept.isFinishing)

        AppHost.tap(accept.binding.acceptLimitsTv)
        assertTrue(AppHost.runUntil { accept.isFinishing })
        // After accepting, the session's betting status read as raw JSON must allow betting.
        assertTrue(SignIn.serverGet(dashboard, "rest/customer/session/betting-status").contains("\"bettingAllowed\":true"))
    }
}
