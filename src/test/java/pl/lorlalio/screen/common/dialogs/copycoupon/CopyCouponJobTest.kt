/*
 * Checks copying a coupon from the user's history into the slip. The test adds one outcome and
 * logs in through the My Coupons entry. It then opens the history row showing a 9.00 zł cashout,
 * scrolls that coupon to its end to reach the copy button, and confirms in the resumed
 * CopyCouponDialog. CouponSteps.leave runs after the test.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.openHistoryRow
import pl.lorlalio.screen.coupon.CouponSteps.tap
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until

@RunWith(RobolectricTestRunner::class)
class CopyCouponJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun anOpenCouponsOutcomesAreAddedToTheSlip() {
        val dashboard = CouponSteps.dashboard()
        dashboard.window.decorView.tap("2.45")
        dashboard.tapId(R.id.myCouponsContainer)
        dashboard.login()
        dashboard.tapId(R.id.myCouponsContainer)
        // The list is looked up by id on each poll because it may not be inflated yet; a null view
        // counts as not ready.
        assertTrue(until { dashboard.findViewById<View>(R.id.couponsRv)?.let { "Cashout 9.00 zł" in AppHost.texts(it) } == true })
        dashboard.openHistoryRow("Cashout 9.00 zł")

        CouponSteps.swipeToEnd(dashboard.findViewById(R.id.couponRv)!!)
        dashboard.tapId(R.id.copyCouponButton)
        var dialog: CopyCouponDialog? = null
        // The dialog must be resumed so that its binding and add button exist before the touch.
        assertTrue(until { dialog = dashboard.supportFragmentManager.allFragments().filterIsInstance<CopyCouponDialog>().firstOrNull { it.isResumed }; dialog != null })
        dialog!!.binding.couponAddTv.touch()
        assertTrue(until { dashboard.couponProvider.currentCoupon.itemsCount == 3 })
        // The slip ends with three outcomes in this order; 70001 is the one tapped as 2.45, as
        // BetslipJobTest also shows.
        assertEquals(listOf(70001L, 70011L, 70061L), dashboard.couponProvider.currentCoupon.allOutcomesIds)
    }
}
