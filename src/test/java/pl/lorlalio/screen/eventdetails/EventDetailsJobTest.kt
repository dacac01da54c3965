/*
 * Job tests of an event's details, reached from the home screen's popular events. The first puts
 * an outcome on the bet slip, opens and favourites a game type and closes a market. It then checks
 * on another football event that the game type stays open and favourite while the market stays
 * closed. The second checks the URL loaded into the bet booster web view, calls its NativeApp
 * bridge directly, then switches to the chat and statistics tabs.
 */
package pl.lorlalio.screen.eventdetails

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.common.jsinterface.BetBoosterJavascriptInterface
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.row
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class EventDetailsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()

        const val LEGIA_LECH = "Legia Warszawa - Lech Poznań"

        /** Home, then the popular event's tile: its details with their markets. */
        fun DashboardActivity.openEvent(name: String): EventDetailsFragment {
            tap(binding.viewBottomNavigation.popularOffersContainer)
            tap(awaitContent<PopularOfferFragment>("Sporty").binding.popularEventsRv.scrollTo(name))
            return awaitContent<EventDetailsFragment>(name, "Główne")
        }
    }

    /**
     * Each test must assign this first, because the After hook reads it.
     */
    private lateinit var dashboard: DashboardActivity

    /** The slip and the markets' state are kept for the whole run (Realm); the next test starts afresh. */
    @After
    fun leaveAfresh() {
        // Empties the current bet slip.
        dashboard.couponProvider.updateCoupon { it.clear() }
        // Reverses what the first test stores: game type "6" is unfavourited and collapsed, and
        // the market type is expanded again with the arguments 1 and 4.
        RealmCommunicationService(dashboard.application).apply {
            removeGameTypeFromFavourite("6")
            removeExpandedGameType("6")
            addExpandedMarketType(1, 4)
        }
    }

    @Test
    fun eventTapOpensItsMarketsWhoseOutcomesGoOnTheBetSlipAndWhoseOpenAndFavouriteGamesAreKept() {
        dashboard = Browse.dashboard()
        // A var, because the name is reused for the second event's games list.
        var games = dashboard.openEvent("Arsenal - Chelsea").binding.gamesRv

        // Tapping the odds 2.33 adds its outcome, and id 70051 must then be on the slip.
        tap(games.scrollTo("2.33")) // 1X2: Arsenal
        assertTrue(70051L in dashboard.couponProvider.currentCoupon.allOutcomesIds)

        tap(games.scrollTo("Obie drużyny strzelą")) // opens the game
        // Scrolling to "Tak" confirms that the opened game type now lists its outcomes.
        games.scrollTo("Tak")
        tap(games.scrollTo("Obie drużyny strzelą").row().findViewById<View>(R.id.gameTypeFavouriteIv)!!)
        tap(games.scrollTo("Powyżej / poniżej")) // closes the market
        // Waited for, since closing the market hides its line through an asynchronous list update.
        assertTrue(runUntil { games.textView("Poniżej/Powyżej 2.5 goli") == null })

        // Another football event: the game stays open and favourite, the market closed.
        games = dashboard.openEvent(LEGIA_LECH).binding.gamesRv
        games.scrollTo("1.90") // Tak
        // Favourite state shows as the icon being selected.
        assertTrue(games.scrollTo("Obie drużyny strzelą").row().findViewById<View>(R.id.gameTypeFavouriteIv)!!.isSelected)
        assertNull(games.textView("Poniżej/Powyżej 2.5 goli"))
    }

    @Test
    fun betBoosterPageGetsTheEventAndItsBridgeFillsTheBetSlipThenChatAndStatisticsTabsShow() {
        dashboard = Browse.dashboard()
        val details = dashboard.openEvent(LEGIA_LECH)
        val booster = shadowOf(details.binding.betBooster)
        // The page URL carries platform=android and this event's id, 50001.
        assertEquals("https://misc.betting.example/cms/?page=place-betbooster-native&platform=android&event=50001", booster.lastLoadedUrl)

        // What the page calls on "NativeApp".
        val nativeApp = booster.getJavascriptInterface("NativeApp") as BetBoosterJavascriptInterface
        // Called directly on the bridge object, as the page's script would call it.
        nativeApp.setBetBoosterMarketCount(3)
        assertTrue(runUntil { details.binding.betBoosterLayout.betboosterCounterTv.text == "3" })
        // A JSON selection of event, game and outcome ids. Outcome 70004 must land on the slip and
        // be reported back by native_getSelectedOnBetslip.
        nativeApp.native_addToBetslip("""{"eventId":50001,"gameId":60002,"outcomeId":70004}""")
        assertTrue(70004L in dashboard.couponProvider.currentCoupon.allOutcomesIds)
        assertTrue("70004" in nativeApp.native_getSelectedOnBetslip())

        val tabs = details.binding.contentTabs
        // Tab 1 shows the chat layout and hides the games list.
        tap(tabs.getTabAt(1)!!.view)
        assertTrue(runUntil { details.binding.chatFragmentLayout.visibility == View.VISIBLE && details.binding.gamesRv.visibility == View.GONE })
        // The stand-in books the event with the statistics provider, so a third tab appears.
        assertTrue(runUntil { tabs.tabCount == 3 })
        tap(tabs.getTabAt(2)!!.view)
        assertTrue(runUntil { details.binding.statisticsViewPager.visibility == View.VISIBLE })
        // Opening statistics hides the chat again.
        assertFalse(details.binding.chatFragmentLayout.visibility == View.VISIBLE)
    }
}
