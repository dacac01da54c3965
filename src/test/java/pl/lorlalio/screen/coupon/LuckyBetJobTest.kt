/*
 * Opens the lucky bet tile from the home screen's tile row, ticks two days and lets the app fill
 * the slip, then checks the coupon it built. Every outcome must have odds from 1.5 to 2.5 and come
 * from a different event. The stake times 0.88 times the product of all odds must reach 1000.
 */
package pl.lorlalio.screen.coupon

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.settleDrawer
import pl.lorlalio.screen.coupon.CouponSteps.tap
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.CouponSteps.withText
import pl.lorlalio.screen.common.tilesitems.items.navigation.NavigationTile
import pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment

@RunWith(RobolectricTestRunner::class)
class LuckyBetJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun theLuckyBetTileFillsTheEmptySlipWithOutcomesThatWinTheAmount() {
        val dashboard = CouponSteps.dashboard()
        // the tiles row is swiped along to the lucky bet tile
        val title = dashboard.getString(R.string.lucky_bet_tile_title)
        assertTrue(until {
            // The tile may be off screen, so each pass scrolls the row to the tile's position,
            // taken from the enum's ordinal, until its title is found among the visible views.
            dashboard.findViewById<RecyclerView>(R.id.navigationTillsRv)!!.scrollToPosition(NavigationTile.LUCKY_BET.ordinal)
            dashboard.window.decorView.withText(title) != null
        })
        // tap climbs from the title to its clickable ancestor, and the drawer is then left to
        // settle open.
        dashboard.window.decorView.tap(title)
        dashboard.settleDrawer()
        assertTrue(dashboard.supportFragmentManager.allFragments().any { it is LuckyBetFragment })

        val slip = dashboard.drawerView()
        // Each touch pauses 500 ms, so the two boxes are ticked one after the other.
        listOf(R.id.luckyBetTomorrowCb, R.id.luckyBetDayAfterTomorrowCb).forEach { slip.findViewById<android.view.View>(it)!!.touch() }
        slip.findViewById<android.view.View>(R.id.luckyBetButton)!!.touch()
        // The app's answer is awaited until a BetslipFragment is anywhere in the fragment tree.
        assertTrue(until { dashboard.supportFragmentManager.allFragments().any { it is BetslipFragment } })

        val coupon = dashboard.couponProvider.currentCoupon
        val odds = coupon.allItems.map { it.outcome.odds.toDouble() }
        assertTrue(odds.all { it in 1.5..2.5 })
        // The number of distinct event ids equals the item count only if no event supplies two
        // outcomes.
        assertEquals(odds.size, coupon.allItems.map { it.eventId }.distinct().size)
        // For example, a stake of 20 with seven outcomes at 2.0 gives 20 × 0.88 × 128 = 2252.8,
        // which passes.
        assertTrue(coupon.rate * 0.88 * odds.reduce(Double::times) >= 1000)
    }
}
