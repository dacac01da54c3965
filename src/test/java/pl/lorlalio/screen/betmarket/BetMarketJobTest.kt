/*
 * Checks the bet market list of other players' coupons: its default filter, widening the filter,
 * opening a coupon, and listing coupons that share one return. Both tests open the market through
 * a deep link and wait for its first coupon. They then widen the filter through the same helper,
 * which sets both range sliders' lower thumbs to 1 and accepts. The second test first places two
 * extra single bets through the communication service. The coupon list must then show all three
 * singles on the 1.81 outcome.
 */
package pl.lorlalio.screen.betmarket

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment
import pl.lorlalio.screen.liveevents.Dashboards

@RunWith(RobolectricTestRunner::class)
class BetMarketJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Starts the filter's odds and events-count ranges at 1 and accepts it. */
    private fun filterFromOneInOddsAndEvents(market: BetMarketFragment) {
        AppHost.tap(market.binding.filterLayout)
        val filter = market.couponsFilterLayout.binding
        // The accept button is tapped only once it is shown and laid out with a non-zero height.
        assertTrue(Dashboards.runUntil { filter.acceptBt.isShown && filter.acceptBt.height > 0 })
        // Thumb 0 is the lower bound of each range. The upper bounds keep their values.
        filter.courseRangeSlider.getThumb(0).value = 1
        filter.eventsAmountRangeSlider.getThumb(0).value = 1
        AppHost.tap(filter.acceptBt)
    }

    @Test
    fun betMarketListsOtherCouponsByTheFilterAndATapOpensTheCoupon() {
        val dashboard = Dashboards.deepLink("https://bookmaker.example/betmarket")
        val market = Dashboards.await<BetMarketFragment>(dashboard)
        // Default filter: odds 10-30, 3 or more events.
        Dashboards.awaitText(dashboard, "3 zdarzeń @ 15.73")
        // With the default minimum of 3 events, the single-event 1.81 coupon must not appear yet.
        assertFalse("1 zdarzeń @ 1.81" in AppHost.texts(market.binding.couponsRv))

        filterFromOneInOddsAndEvents(market)
        assertTrue(Dashboards.runUntil { "1 zdarzeń @ 1.81" in AppHost.texts(market.binding.couponsRv) })

        // The row is matched by the partial text "@ 15.73", which is the 3-event coupon seen
        // above.
        AppHost.tap(Dashboards.row(market.binding.couponsRv, "@ 15.73"))
        Dashboards.await<CouponsDetailsFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Liverpool - Manchester City")
    }

    @Test
    fun couponsWithTheSameReturnAreAllListed() {
        // Two more singles on the 1.81 outcome with one stake: each returns as much as the other.
        val home = Dashboards.open()
        Dashboards.login(home)
        val coupon = home.couponProvider.currentCoupon
        // Puts one outcome of event 50006 on the user's current coupon. The ids are taken from the
        // backend's data as they stand.
        coupon.handleAddItemToCoupon(home.communicationService.getEventDetails(50006).blockingGet(), 70058, 60023)
        // test().await() blocks until each placement finishes, so both bets exist before the
        // market loads.
        repeat(2) { home.communicationService.placeBet(coupon).test().await().assertNoErrors() }
        // Empties the coupon so the placed selection does not stay on it.
        coupon.clear()

        val dashboard = Dashboards.deepLink("https://bookmaker.example/betmarket")
        val market = Dashboards.await<BetMarketFragment>(dashboard)
        Dashboards.awaitText(dashboard, "3 zdarzeń @ 15.73")
        filterFromOneInOddsAndEvents(market)
        // The result is not asserted. The wait only lets the presenter's list fill before it is
        // counted.
        Dashboards.runUntil { market.presenter.betMarketCoupons.any { it.odds == 1.81f } }
        // Expects 3: the 1.81 single already seen in the first test, plus the two just placed. The
        // odds are compared exactly as a Float.
        assertEquals(3, market.presenter.betMarketCoupons.count { it.outcomesAmount == 1 && it.odds == 1.81f })
    }
}
