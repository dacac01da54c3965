/*
 * Drives the app in Robolectric from an event's details through the bet builder page to a placed
 * bet. The test opens the event and switches to the tab tagged BetArchitekt. It taps the first bet
 * builder button that the games list binds, then plays the page's side of the exchange by calling
 * the WebView's JavaScript bridge. The slip's coupon, the end drawer and its texts are checked,
 * and the bet is placed after a login. The backend starts once for the class, and the dashboard
 * field carries the activity to the @After step that empties the slip.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder

import android.view.View
import androidx.core.view.GravityCompat
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.views
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.eventdetails.EventDetailsJobTest.Companion.LEGIA_LECH
import pl.lorlalio.screen.eventdetails.EventDetailsJobTest.Companion.openEvent

@RunWith(RobolectricTestRunner::class)
class BetBuilderJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /**
     * Set at the start of the test and read by emptySlip after it.
     */
    private lateinit var dashboard: DashboardActivity

    /** The slip is kept for the whole run (Realm); the next test starts with an empty one. */
    @After
    fun emptySlip() = dashboard.couponProvider.updateCoupon { it.clear() }

    @Test
    fun betBuilderButtonOpensItsPageWhoseCreatedCombinationGoesOnTheBetSlip() {
        dashboard = Browse.dashboard()
        val details = dashboard.openEvent(LEGIA_LECH)
        val marketTabs = details.binding.tabs
        // The tab is found by its tag rather than by its position; first throws if no tab carries
        // that tag.
        tap((0 until marketTabs.tabCount).map { marketTabs.getTabAt(it)!! }.first { it.tag == "BetArchitekt" }.view)
        var button: View? = null
        // runUntil polls until a bet builder button is bound in the list; the lambda assigns
        // button as it goes, so the tap below uses the view it found.
        assertTrue(runUntil { button = details.binding.gamesRv.views<View>(R.id.betbuilderTv).firstOrNull(); button != null })
        tap(button!!)

        val dialog = details.childFragmentManager.fragments.filterIsInstance<BetBuilderDialog>().single()
        val page = shadowOf(dialog.binding.betBuilderWV)
        // The page is loaded as data rather than as a URL, and that data must name the event's
        // fixture id before the bridge is used.
        assertTrue(runUntil { page.lastLoadData?.data?.contains("FixtureId=770001") == true })

        // What the page's script sends to "androidDataHandler" once a combination is built.
        val handler = page.getJavascriptInterface("androidDataHandler")
        // getMethod with isAccessible calls the bridge method on whatever object is registered
        // under that name; the JSON's outcomeId 880001 and eventId 50001 are what the checks below
        // look for.
        handler.javaClass.getMethod("betbuilderCreated", String::class.java).apply { isAccessible = true }.invoke(handler,
            """{"eventId":50001,"eventName":"$LEGIA_LECH","gameId":990001,"gameName":"BetArchitekt","gameType":"BB","outcomeId":880001,"outcomeName":"Legia wygra i powyżej 2.5 gola","outcomeOdds":4.2}""")

        val item = dashboard.couponProvider.currentCoupon.allItems.single { it.outcome.id == 880001L }
        assertTrue(item.eventId == 50001L && item.gameName == "BetArchitekt")
        // The bet slip drawer opens; it slides as frames are drawn, so its scroll is computed here.
        val drawerLayout = dashboard.binding.drawerLayout
        assertTrue(runUntil { drawerLayout.computeScroll(); drawerLayout.isDrawerOpen(GravityCompat.END) })
        // The slip prices the combination (10 zł at 4.20) and places it once logged in.
        assertTrue(runUntil { listOf("4.20", "36.96 zł").all { it in AppHost.texts(dashboard.drawerView()) } })
        // The 36.96 zł checked above is 10 × 4.20 = 42.00 times 0.88, the same factor
        // BetslipRulesTest applies. The first tap, made while logged out, leads to the login; the
        // second places the bet.
        dashboard.tapId(R.id.placeBetContainer)
        dashboard.login()
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(runUntil { dashboard.supportFragmentManager.allFragments().any { it is BetslipSuccessFragment } })
    }
}
