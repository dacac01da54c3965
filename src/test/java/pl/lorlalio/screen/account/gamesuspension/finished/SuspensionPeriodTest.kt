/*
 * Hosts FinishedGameSuspensionFragment in a bare FragmentActivity and reads its two text views for
 * a BET_EXLUSION_TYPE limit with a fixed end. The limit's amount is the length in days. The screen
 * subtracts it from the end to print the start, then names the period with one of its options.
 */
package pl.lorlalio.screen.account.gamesuspension.finished

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.communication.model.AccountLimit
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime

/** The finished-suspension screen counts the exclusion's days back from its end. */
@RunWith(RobolectricTestRunner::class)
class SuspensionPeriodTest {

    /**
     * A fixed end keeps the expected strings independent of the clock; the expected texts show the
     * same 12:00 in this zone.
     */
    private val end = ZonedDateTime.of(2030, 3, 1, 12, 0, 0, 0, ZoneId.of("Europe/Warsaw"))

    private fun shown(days: Int): List<String> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = FinishedGameSuspensionFragment.getInstance(
            AccountLimit(AccountLimit.LimitType.BET_EXLUSION_TYPE, BigDecimal(days), end, null, null)
        )
        // commitNow attaches the fragment at once, and idling the main looper runs any posted
        // work, so the bindings hold their final text when read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(screen.binding.boldInfoTv.text.toString(), screen.binding.normalInfoTv.text.toString())
    }

    @Test
    fun exclusionStartsItsDaysBeforeItsEnd() {
        // 180 days back from the end gives a start at the same hour, and 180 days is named as 6
        // months.
        assertEquals(listOf(
            "Od 02.09.2029 12:00 Twoje konto jest zablokowane na okres: 6 miesięcy.",
            "Blokada zakończy się 01.03.2030 12:00."
        ), shown(180))
        // A number of days that no option offers is named as the shortest option.
        assertEquals("Od 22.02.2030 12:00 Twoje konto jest zablokowane na okres: 24 godziny.", shown(7)[0])
    }
}
