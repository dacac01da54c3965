/*
 * Follows a popular league from the home offer into that league's offer screen and its day tabs.
 * Tapping "Ekstraklasa" must open a screen titled with the league and showing its events and no
 * other league's. The tabs must be an all-days tab tagged null, followed by one tab per distinct
 * day among the league's events. Choosing the day of the latest event must still show "Pogoń
 * Szczecin". It must show "Legia Warszawa" only if that day is also the day of the event 150
 * minutes ahead.
 */
package pl.lorlalio.screen.categoryoffer

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class CategoryOfferJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun popularLeagueTapOpensThatLeaguesOfferWithTabsForItsDays() {
        val dashboard = Browse.dashboard()
        // scrollTo returns the row's text view, and tap walks up from it to the nearest clickable
        // parent.
        tap(dashboard.awaitContent<PopularOfferFragment>("Sporty").binding.popularEventsRv.scrollTo("Ekstraklasa"))
        val league = dashboard.awaitContent<CategoryOfferFragment>("Polska / Ekstraklasa", "Legia Warszawa")
        league.binding.gamesRv.scrollTo("Pogoń Szczecin")
        assertNull(league.requireView().textView("Arsenal"))

        // A tab for all days, then one for each of the next seven days with an event of the league.
        val now = LocalDateTime.now()
        // Maps an offset in minutes from one fixed now to its calendar date. Every expectation is
        // computed from the same instant.
        fun day(minutes: Long) = now.plusMinutes(minutes).toLocalDate()
        val tabs = league.binding.tabs
        // The offsets 150, 300 and 1500 minutes are the event times the assertion assumes.
        // distinct merges events on the same date, so at 12:00 the first two fall on today, and
        // the tags are null, today and the day after.
        assertEquals(listOf(null) + listOf(150L, 300L, 1500L).map(::day).distinct(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
        tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == day(1500) }.view)
        dashboard.awaitContent<CategoryOfferFragment>().binding.gamesRv.scrollTo("Pogoń Szczecin")
        // Compares two booleans. Legia must be shown exactly when the 150-minute event and the
        // 1500-minute event share a date.
        assertTrue(runUntil { (league.requireView().textView("Legia Warszawa") != null) == (day(150) == day(1500)) })
    }
}
