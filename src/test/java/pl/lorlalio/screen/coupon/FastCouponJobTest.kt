/*
 * Long-pressing an outcome opens the fast coupon, which bets that outcome on its own, away from
 * the regular slip. The test adds to the stake and is sent to log in on the first send. It then
 * sends again and expects the panel to close, the toolbar balance to drop by exactly 15.0 and the
 * current coupon to stay empty.
 */
package pl.lorlalio.screen.coupon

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
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.coupon.CouponSteps.EVENT
import pl.lorlalio.screen.coupon.CouponSteps.balance
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.CouponSteps.withText

@RunWith(RobolectricTestRunner::class)
class FastCouponJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun aLongPressedOutcomeIsBetAloneFromTheFastCoupon() {
        val dashboard = CouponSteps.dashboard()
        var outcome = dashboard.window.decorView.withText("2.60")!!
        // The long press has to reach the view that takes it, so the search climbs from the text
        // view to its first long-clickable ancestor.
        while (!outcome.isLongClickable) outcome = outcome.parent as View
        AppHost.longPress(outcome)
        val fastCoupon = dashboard.findViewById<View>(R.id.fastCouponLayout)!!
        assertTrue(until { fastCoupon.visibility == View.VISIBLE && EVENT in texts(fastCoupon) })

        dashboard.tapId(R.id.addFiveButton)
        dashboard.tapId(R.id.setFastCouponButton)
        // The first send only brings up the login dialog. login fills it and sets the PIN, so the
        // balance is read only after logging in.
        dashboard.login()
        val before = dashboard.balance()
        dashboard.tapId(R.id.setFastCouponButton)
        // For example, a balance of 500.00 before must read 485.00 once the panel has closed.
        assertTrue(until { fastCoupon.visibility != View.VISIBLE && dashboard.balance() == before - 15.0 })
        // An item count of 0 shows the fast bet never went into the current coupon.
        assertEquals(0, dashboard.couponProvider.currentCoupon.itemsCount)
    }
}
