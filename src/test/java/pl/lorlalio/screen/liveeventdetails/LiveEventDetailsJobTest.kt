/*
 * Follows two live events from the lives tab. It favourites the Aston Villa event, then opens
 * Cracovia and checks its score, the statistics pager's texts and the goals section. Once the
 * followed event appears in the toolbar's dropdown, choosing it switches the details to that
 * event's score, and the chat tab shows the goal message. Dashboards.runUntil advances the looper
 * along with real time, so the app's delayed work runs.
 */
package pl.lorlalio.screen.liveeventdetails

import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.liveevents.LiveEventsFragment

@RunWith(RobolectricTestRunner::class)
class LiveEventDetailsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /**
     * Taps the lives tab each time and opens the row showing the team name.
     */
    private fun openFromLives(dashboard: DashboardActivity, team: String): LiveEventDetailsFragment {
        AppHost.tap(dashboard.binding.viewBottomNavigation.livesContainer)
        val lives = Dashboards.await<LiveEventsFragment>(dashboard)
        // Dashboards.row scrolls the matching row to the top, so its cellGameLive view is laid out
        // for the tap.
        AppHost.tap(Dashboards.row(lives.binding.gamesRv, team).findViewById<View>(R.id.cellGameLive)!!)
        return Dashboards.await<LiveEventDetailsFragment>(dashboard)
    }

    @Test
    fun followALiveEventWithScoreStatisticsFavouritesDropdownAndChat() {
        val dashboard = Dashboards.open()
        val villa = openFromLives(dashboard, "Aston Villa")
        assertTrue(Dashboards.runUntil { villa.binding.mainScoreTv.text.toString() == "1:1" })
        AppHost.tap(villa.binding.favouriteEventIv)
        // Checked right after the tap, without waiting.
        assertTrue(villa.binding.favouriteEventIv.isSelected)

        val details = openFromLives(dashboard, "Cracovia")
        assertTrue(Dashboards.runUntil { details.binding.mainScoreTv.text.toString() == "1:0" })
        // yellow, red and corner counts of each side, then the result
        val statistics = AppHost.texts(details.binding.statisticsViewPager)
        // the running minute moves on with the clock
        assertTrue(statistics[0], Regex("\\d+' \\| 1\\. połowa").matches(statistics[0]))
        // subList(1, 11) takes items 1 through 10: the two team names, then eight numbers.
        assertEquals(listOf("Cracovia", "Widzew Łódź", "0", "0", "3", "1", "0", "1", "1", "0"), statistics.subList(1, 11))
        Dashboards.awaitText(dashboard, "Gole")

        // The followed running event is offered in the toolbar's dropdown.
        var dropdown: Spinner? = null
        // Allows 35 seconds, more than the default 10. The spinner is searched again on each poll
        // and must hold two entries.
        assertTrue(Dashboards.runUntil(35_000) {
            dropdown = Dashboards.find(dashboard.binding.toolbar); dropdown?.adapter?.count == 2
        })
        // Position 1 is the followed event, the Aston Villa one, whose 1:1 score these details
        // then show.
        dropdown!!.setSelection(1)
        assertTrue(Dashboards.runUntil { details.binding.mainScoreTv.text.toString() == "1:1" })

        // The chat tab's index comes from the presenter's constant rather than a literal.
        AppHost.tap(details.binding.contentTabs.getTabAt(LiveEventDetailsPresenter.CHAT_TAB_INDEX)!!.view)
        assertTrue(Dashboards.runUntil { details.binding.chatFragmentLayout.isShown && "Gol! 1:0" in AppHost.texts(details.binding.chatFragmentLayout) })
    }
}
