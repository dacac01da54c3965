/*
 * Fills the GIIF source-of-funds form end to end. The settings option opens it, and its dropdown
 * opens a choose bottom sheet. Picking "Inne" reveals a text field, and sending returns to the
 * settings. The send button stays disabled until that text is typed. After sending, the server
 * reports a source of funds, and the settings list drops the form's option while keeping
 * self-exclusion.
 */
package pl.lorlalio.screen.account.giifformula

import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment

@RunWith(RobolectricTestRunner::class)
class GiifFormulaJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 60: settings → GIIF form; "other" source with its text is sent, and the form leaves the settings. */
    @Test
    fun sourceOfFundsChosenWithItsTextIsSentAndTheFormLeavesTheSettings() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "gracz", "Gracz12345")
        SignIn.settingsOption(dashboard, R.string.giif_formula_title)
        val giif = SignIn.await<GiifFormulaFragment>(dashboard)
        val form = giif.binding
        // Waits for the source options before tapping the dropdown, since the sheet lists them.
        assertTrue(AppHost.runUntil { giif.presenter.viewModel.cashSourceOptions.isNotEmpty() })
        AppHost.tap(form.dropdownTv)
        // The condition is never true, so this just keeps the looper running up to the given bound
        // while the sheet is shown; the result is ignored.
        AppHost.runUntil(500) { false }
        // single fails the test if no sheet, or more than one, is attached.
        val choose = dashboard.supportFragmentManager.fragments.filterIsInstance<ChooseBottomDialogFragment>().single()
        AppHost.tap(SignIn.views<RadioButton>(choose.requireView()).single { it.text == "Inne" })
        assertEquals("Inne", form.dropdownTv.text.toString())
        assertEquals(View.VISIBLE, form.otherCashSourceTv.visibility)
        // With "Inne" chosen the form also needs the typed text, so sending stays blocked.
        assertFalse(form.sendButton.isEnabled)
        form.otherCashSourceTv.setText("Wygrana na loterii")
        AppHost.tap(form.sendButton)

        val settings = SignIn.await<UserAccountSettingsFragment>(dashboard)
        assertTrue(dashboard.communicationService.hasSourceOfFounds().blockingGet())
        assertTrue(AppHost.runUntil {
            // Polled until both the presence and the absence hold, since the list can still show
            // the earlier options when the screen is first awaited.
            AppHost.texts(settings.binding.userOptionsRv).let { dashboard.getString(R.string.self_exlusion_title) in it && dashboard.getString(R.string.giif_formula_title) !in it }
        })
    }
}
