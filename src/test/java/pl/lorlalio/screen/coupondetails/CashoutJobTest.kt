/*
 * Logs in from the coupons tab, opens the history row offering an 18.00 zł cashout and taps its
 * payout button. It then expects the completion screen and a toolbar balance higher by exactly
 * 18.0.
 */
package pl.lorlalio.screen.coupondetails

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.cashout.complete.CashoutCompletedFragment
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.balance
import pl.lorlalio.screen.coupon.CouponSteps.openHistoryRow
import pl.lorlalio.screen.coupon.CouponSteps.tap
import pl.lorlalio.screen.coupon.CouponSteps.until

@RunWith(RobolectricTestRunner::class)
class CashoutJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun anOpenCouponIsCashedOutForTheOfferedAmount() {
        val dashboard = CouponSteps.loggedInHistory()
        val before = dashboard.balance()
        // openHistoryRow scrolls half a list height at a time until a row shows this text, then
        // waits for the resumed details fragment.
        val details = dashboard.openHistoryRow("Cashout 18.00 zł")
        details.tap("Wypłać 18.00 zł")
        assertTrue(until { dashboard.supportFragmentManager.fragments.any { it is CashoutCompletedFragment } })
        // The balance has its own wait, so 490.00 before must come to read 508.00.
        assertTrue(until { dashboard.balance() == before + 18.0 })
    }
}
