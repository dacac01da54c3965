/*
 * Opens event 50001 by deep link, waits for its details to gain a third tab for statistics and
 * taps that tab to start EventGameStatisticsActivity. It then checks that the activity hosts
 * EventStatscoreFragment with the statscore event id, and that this id appears in the HTML loaded
 * into its web view.
 */
package pl.lorlalio.screen.eventstatistics

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.fragment.EventStatscoreFragment
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.liveevents.Dashboards

@RunWith(RobolectricTestRunner::class)
class GameStatisticsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theEventsStatisticsTabOpensTheFullGameStatistics() {
        val dashboard = Dashboards.deepLink("https://m.bookmaker.example/zdarzenie/50001")
        val details = Dashboards.await<EventDetailsFragment>(dashboard)
        // The statistics tab comes once statscore has the event booked.
        assertTrue(Dashboards.runUntil { details.binding.contentTabs.tabCount == 3 })
        // Index 2 is the third tab, which only exists once the count reaches 3.
        val statistics = details.binding.contentTabs.getTabAt(2)!!
        AppHost.tap(statistics.view)
        AppHost.tap(statistics.view)

        // The activity the tabs started, returned by the host.
        val activity = AppHost.next(dashboard) as EventGameStatisticsActivity
        assertTrue(Dashboards.runUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is EventStatscoreFragment })
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        // The details' event 50001 appears as 8050001 in the fragment's arguments.
        assertEquals(8050001L, page.requireArguments().getLong("event_id"))
        val webView = page.requireView().findViewById<WebView>(R.id.eventLiveScoreWebView)!!
        // lastLoadDataWithBaseURL holds the HTML given to the web view, and the id must appear
        // inside it.
        assertTrue("8050001" in shadowOf(webView).lastLoadDataWithBaseURL.data)
    }
}
