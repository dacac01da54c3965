/*
 * Covers the slip from adding an outcome to seeing the placed coupon in history. The first test
 * taps odds of 2.45 and checks that the slip is stored in Realm when closed and read back. It then
 * places a 10 zł stake after logging in, and matches the success screen's coupon id against a
 * history row. The second test swaps the pick within one event and checks that the winnings follow
 * the new odds. CouponSteps.leave runs after each test.
 */
package pl.lorlalio.screen.coupon

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.communication.LocalCouponProvider
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.coupon.CouponSteps.EVENT
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.balance
import pl.lorlalio.screen.coupon.CouponSteps.closeSlip
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.openSlip
import pl.lorlalio.screen.coupon.CouponSteps.tap
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.couponshistory.items.CouponHistoryAdapter
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItem

@RunWith(RobolectricTestRunner::class)
class BetslipJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun anOutcomeAddedIsKeptAndPlacingItLowersTheBalanceAndListsTheCoupon() {
        val dashboard = CouponSteps.dashboard()
        dashboard.window.decorView.tap("2.45")
        dashboard.openSlip()
        assertTrue(EVENT in texts(dashboard.drawerView()))

        // closing the slip stores it: a restarted app reads it back from Realm; reopened it shows
        dashboard.closeSlip()
        // A new provider over a fresh RealmCommunicationService reads the stored slip directly, as
        // a restarted app would.
        val stored = LocalCouponProvider(RealmCommunicationService(dashboard.application)).currentCoupon
        assertEquals(listOf(70001L), stored.allOutcomesIds)
        dashboard.openSlip()
        // 10.00 zł at 2.45 gives 24.50; the 21.56 zł shown is 0.88 of that, the same factor
        // BetslipRulesTest uses.
        assertTrue(listOf(EVENT, "2.45", "10.00 zł", "21.56 zł").all { it in texts(dashboard.drawerView()) })

        // logged out, placing asks for the login first
        dashboard.tapId(R.id.placeBetContainer)
        dashboard.login()
        // The balance is read after login, so the drop checked below is the stake alone.
        val before = dashboard.balance()
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(until { dashboard.supportFragmentManager.allFragments().any { it is BetslipSuccessFragment } })
        // The doubles are compared exactly, so the drop must be exactly 10.0.
        assertTrue(until { dashboard.balance() == before - 10.0 })
        // The success fragment's arguments carry the new coupon's id under COUPON_ID.
        val couponId = dashboard.supportFragmentManager.allFragments().filterIsInstance<BetslipSuccessFragment>()
            .single().requireArguments().getLong(IntentConstants.COUPON_ID)

        dashboard.closeSlip()
        dashboard.tapId(R.id.myCouponsContainer)
        // The history list is polled until a row's transaction id equals the placed coupon's id; a
        // missing list or another adapter type reads as not yet.
        assertTrue(until {
            val list = dashboard.findViewById<RecyclerView>(R.id.couponsRv)?.adapter as? CouponHistoryAdapter
            list?.historyItems?.filterIsInstance<CouponHistoryItem>()?.any { it.transaction.transactionId == couponId } == true
        })
    }

    @Test
    fun anOutcomeSwappedForAnotherOfItsEventAtOnceShowsTheNewWinning() {
        val dashboard = CouponSteps.dashboard()
        dashboard.window.decorView.tap("2.45")
        // the pick is changed to the other team well within the 2 s a calculation is reused
        dashboard.window.decorView.tap("2.60")
        dashboard.openSlip()
        // 10 × 2.60 × 0.88 = 22.88, whereas 21.56 would mean the result for 2.45 was still shown.
        assertTrue("22.88 zł" in texts(dashboard.drawerView()))
    }
}
