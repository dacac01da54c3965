/*
 * Follows a deep link to the TV Bet screen for a logged-in user and checks the URL its web widget
 * loads. It then counts events from the dashboard's broadcaster while the main looper's clock is
 * advanced, first with the screen shown and then after leaving it.
 */
package pl.lorlalio.screen.tvbet

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TvBetJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun tvBetLinkLoadsTheWidgetOfItsGameAndKeepsTheSessionAliveWhileShown() {
        Dashboards.login(Dashboards.open())
        val dashboard = Dashboards.deepLink("https://bookmaker.example/gry-sporty-wirtualne/blackjack")
        var keepAlives = 0
        // Counts only broadcast actions equal to 3; all other actions are ignored.
        dashboard.eventsBroadcaster.registerReceiver { action, _ -> if (action == 3) keepAlives++ }
        val tvBet = Dashboards.await<TvBETFragment>(dashboard)
        assertTrue(Dashboards.runUntil { shadowOf(tvBet.binding.webWidget).lastLoadedUrl != null })
        assertEquals("https://apim.sportsbook.example/standin/tvbet?lang=pl#/game_id/19", shadowOf(tvBet.binding.webWidget).lastLoadedUrl)

        val looper = shadowOf(Looper.getMainLooper())
        // Reset so that events sent while loading don't count; thirty idle seconds must then bring
        // exactly three.
        keepAlives = 0
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(3, keepAlives)

        // Leaving TV Bet ends the keep-alive.
        AppHost.tap(dashboard.binding.viewBottomNavigation.popularOffersContainer)
        Dashboards.await<PopularOfferFragment>(dashboard)
        // The count stays at zero after switching tab, so the repeated sending stopped when the
        // screen was left.
        keepAlives = 0
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(0, keepAlives)
    }
}
