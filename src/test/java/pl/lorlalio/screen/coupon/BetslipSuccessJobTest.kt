/*
 * Drives a logged-in user from a one-outcome slip through placing the bet to the success screen,
 * then follows its check-coupon button to the placed coupon's details. The coupon id is read from
 * the success fragment's arguments, so the details can be matched by their heading text.
 */
package pl.lorlalio.screen.coupon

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
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.settleDrawer
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment

@RunWith(RobolectricTestRunner::class)
class BetslipSuccessJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun theSuccessScreenOpensThePlacedCouponsDetails() {
        val dashboard = CouponSteps.loggedInSlipWith("3.59")
        dashboard.tapId(R.id.placeBetContainer)
        // until keeps the main looper and its clock running until the success fragment appears
        // anywhere in the fragment tree, child managers included.
        assertTrue(until { dashboard.supportFragmentManager.allFragments().any { it is BetslipSuccessFragment } })
        // single fails the test if there is no success fragment or more than one.
        val couponId = dashboard.supportFragmentManager.allFragments().filterIsInstance<BetslipSuccessFragment>()
            .single().requireArguments().getLong(IntentConstants.COUPON_ID)

        dashboard.tapId(R.id.checkCouponButton)
        // Waits for the slip drawer to slide shut and turn invisible, failing after 100 frames of
        // 16 ms.
        dashboard.settleDrawer(open = false)
        assertTrue(until {
            // Only top-level fragments are checked here, and the heading, X and 3.59 must all be
            // among the container's texts.
            dashboard.supportFragmentManager.fragments.any { it is CouponsDetailsFragment } &&
                texts(dashboard.findViewById(R.id.fragmentContainer)!!).containsAll(listOf("Kupon nr $couponId", "X", "3.59"))
        })
    }
}
