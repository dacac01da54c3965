/*
 * Turns dark mode on from the account screen's option row and checks the process-wide night mode.
 * A second dashboard and account screen are then built anew. The toggle's checked button shows
 * that the row, when bound, reflects the mode already set.
 */
package pl.lorlalio.screen.account.useraccount

import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.useraccount.viewholders.OptionDarkModeViewHolder

@RunWith(RobolectricTestRunner::class)
class DarkModeJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** The night mode is process-wide: later tests start in the system's mode again. */
    @After
    fun systemMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun darkModeSwitchChangesTheNightModeAndKeepsItAtTheNextStart() {
        val account = Account.openAccount(Account.dashboard())
        AppHost.tap(Account.holder<OptionDarkModeViewHolder>(account.binding.userOptionsRv).binding.darkModeOn)
        // setDefaultNightMode is static in AppCompatDelegate, so this reads the mode the tap
        // applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val again = Account.openAccount(Account.dashboard())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val row = Account.holder<OptionDarkModeViewHolder>(again.binding.userOptionsRv)
        assertEquals(R.id.darkModeOn, row.binding.toggleGroup.checkedButtonId)
    }
}
