/*
 * Drives the live events screen end to end under Robolectric. The first test waits for the live
 * count badge, opens the lives tab and checks a row's score and odds. It then changes those odds
 * in the shared backend's data, waits for a poll to show them and long-presses the row for the
 * event shortcut. The second test switches to the incoming tab, then opens the calendar through a
 * deep link. There it picks a day in the date dialog and waits for that day's events. Screens are
 * reached through Dashboards helpers, and taps go through AppHost.
 */
package pl.lorlalio.screen.liveevents

import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import java.time.LocalDateTime
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class LiveEventsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun livesTabListsRunningEventsRefreshesThemAndLongPressOpensTheShortcut() {
        val dashboard = Dashboards.open()
        val count = dashboard.binding.viewBottomNavigation.liveEventsCountTv
        // Waiting for the badge to read 4 first ties everything after it to the running events the
        // backend serves.
        assertTrue(Dashboards.runUntil { count.text.toString() == "4" })

        AppHost.tap(dashboard.binding.viewBottomNavigation.livesContainer)
        val fragment = Dashboards.await<LiveEventsFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Widzew Łódź")
        val row = Dashboards.row(fragment.binding.gamesRv, "Cracovia")
        assertEquals("1", Dashboards.text(row, R.id.mainResult1Tv))
        assertEquals("2.27", Dashboards.text(row, R.id.outcomeValueTv))

        // The next poll (10 s) shows the odds the server now gives.
        val outcome = StandInBackend.startShared()!!.state.data.outcomes[70162L]!!.second
        // The odds are changed in place on the backend's data; nothing in the test tells the app,
        // so only the app's own poll can bring the new value to the row, shown with two decimals
        // as 2.50.
        outcome.odds = 2.5
        try {
            // The 15 s wait outlasts the 10 s poll, and the row is looked up again on each round
            // because a RecyclerView can rebind or reuse its row views after a refresh.
            assertTrue(Dashboards.runUntil(15_000) {
                Dashboards.text(Dashboards.row(fragment.binding.gamesRv, "Cracovia"), R.id.outcomeValueTv) == "2.50"
            })
        } finally {
            // Restored in finally so that a failed wait still leaves the shared data at 2.27, the
            // value this test's earlier assertion expects.
            outcome.odds = 2.27
        }

        // The long press goes to the row's cellGameLive view, found by id inside a freshly
        // looked-up row.
        AppHost.longPress(Dashboards.row(fragment.binding.gamesRv, "Cracovia").findViewById<View>(R.id.cellGameLive)!!)
        // The shortcut is searched for under the window's decor view, since it does not sit inside
        // the lives list.
        val shortcut = Dashboards.find<EventDetailsShortcutLayout>(dashboard.window.decorView)!!
        assertTrue(Dashboards.runUntil { shortcut.isShown && "Cracovia - Widzew Łódź" in AppHost.texts(shortcut) })
        // with the tiles of its final score game
        assertTrue(Dashboards.runUntil { listOf("2.30", "3.50", "2.80").all { it in AppHost.texts(shortcut) } })
    }

    @Test
    fun incomingTabListsPopularComingOutcomesAndTheCalendarLinkListsComingLiveEventsByDay() {
        val dashboard = Dashboards.open()
        AppHost.tap(dashboard.binding.viewBottomNavigation.livesContainer)
        val lives = Dashboards.await<LiveEventsFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Widzew Łódź")
        // The tab is reached by the enum's ordinal, so the tab order must match EventTypeTab's
        // declaration order.
        AppHost.tap(lives.binding.tabs.getTabAt(EventTypeTab.INCOMING.ordinal)!!.view)
        Dashboards.awaitText(dashboard, "Hubert Hurkacz")

        // The deep link opens its own activity, so the date dialog below is looked up in
        // calendarLink's fragment manager, not the dashboard's.
        val calendarLink = Dashboards.deepLink("https://m.bookmaker.example/kalendarz-live")
        val calendar = Dashboards.await<LiveEventsFragment>(calendarLink)
        // The presenter picks the tab once its first data is in.
        assertTrue(Dashboards.runUntil { calendar.binding.tabs.selectedTabPosition == EventTypeTab.CALENDAR.ordinal })
        // The first coming event starts in 150 minutes: its day is picked in the date dialog.
        val day = LocalDateTime.now().plusMinutes(150).toLocalDate()
        // This wait's result is not asserted; it only gives the list time to fill and the loading
        // view time to hide before the first child is tapped.
        Dashboards.runUntil { calendar.binding.gamesRv.childCount > 1 && !calendar.binding.loadingView.isShown }
        // The list's first child is tapped to bring up the date dialog.
        AppHost.tap(calendar.binding.gamesRv.getChildAt(0))
        val dates = Dashboards.runUntil { calendarLink.supportFragmentManager.fragments.any { it is ChooseBottomDialogFragment && it.view != null } }
        assertTrue(dates)
        val choose = calendarLink.supportFragmentManager.fragments.first { it is ChooseBottomDialogFragment }
        var dayButton: RadioButton? = null
        // Day buttons use the day of year as their view id. For example, a time 150 minutes from
        // now that falls on 10 February gives id 41. The lookup is repeated because the dialog's
        // buttons may appear after its view exists.
        assertTrue(Dashboards.runUntil { dayButton = choose.requireView().findViewById(day.dayOfYear); dayButton != null })
        AppHost.tap(dayButton!!)
        Dashboards.awaitText(calendarLink, "Legia Warszawa - Lech Poznań")
    }
}
