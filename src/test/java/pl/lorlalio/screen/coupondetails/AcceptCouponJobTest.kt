/*
 * Places a 150 stake on a 2.45 outcome, and the app returns it for acceptance at 2.33 instead of
 * placing it. Rejecting brings back the slip at the original odds. Placing again and accepting
 * puts the coupon through. The backend's copy is then fetched to check that the stake and the
 * accepted odds were stored.
 */
package pl.lorlalio.screen.coupondetails

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.coupon.BetslipFragment
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.enterStake
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class AcceptCouponJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    /**
     * shows waits for a fragment of the given class anywhere in the tree, child managers included,
     * and returns false after the 10 s default.
     */
    private fun DashboardActivity.shows(type: Class<*>) = until { supportFragmentManager.allFragments().any { type.isInstance(it) } }

    @Test
    fun aStakeAboveTheApprovalLimitComesBackWithTheTradersOddsToRejectOrAccept() {
        val dashboard = CouponSteps.loggedInSlipWith("2.45")
        // enterStake touches the 1, 5 and 0 keys on the slip's own keyboard, then OK.
        dashboard.enterStake("150")
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(dashboard.shows(AcceptCouponFragment::class.java))
        // The drawer now shows the offered 2.33 in place of the 2.45 that was asked.
        assertTrue("2.33" in texts(dashboard.drawerView()))

        dashboard.drawerView().findViewById<View>(R.id.rejectCouponTv)!!.touch()
        assertTrue(dashboard.shows(BetslipFragment::class.java))
        // The original odds are polled for, since they need not be shown the moment the slip
        // fragment is back.
        assertTrue(until { "2.45" in texts(dashboard.drawerView()) })

        // The second placement keeps the 150 stake and again needs acceptance.
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(dashboard.shows(AcceptCouponFragment::class.java))
        dashboard.drawerView().findViewById<View>(R.id.acceptCouponTv)!!.touch()
        assertTrue(dashboard.shows(BetslipSuccessFragment::class.java))
        val couponId = dashboard.supportFragmentManager.allFragments().filterIsInstance<BetslipSuccessFragment>()
            .single().requireArguments().getLong(IntentConstants.COUPON_ID)
        // blockingGet waits for the service's answer, here the coupon stored under the success
        // screen's id.
        val placed = dashboard.communicationService.getCoupon(couponId).blockingGet()
        assertEquals(150.0, placed.stake, 0.001)
        // Exactly one transaction detail is expected, holding the accepted 2.33 and not the 2.45
        // first asked.
        assertEquals(listOf(2.33), placed.transactionDetails.map { it.odds })
    }
}
