/*
 * Checks the slip's 30-outcome limit when a coupon is copied into it. A slip of 16 outcomes is
 * saved to Realm before the dashboard starts. The limit is read once the slip's public config
 * arrives, and CopyCouponDialog is then shown directly with generated items. A copy that keeps the
 * total within the limit is added; one that would pass it shows the limit message and leaves the
 * slip as it was.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon

import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.communication.LocalCouponProvider
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.dialogTexts
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class CopyCouponRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    /**
     * Builds count items numbered from "from". Each number n offsets the outcome id (78_000 + n),
     * the event id (58_000 + n) and the id after "1X2" (68_000 + n), so batches with different
     * ranges never share an id. For example, n = 16 gives outcome 78016 and event 58016. Each
     * event starts one day ahead.
     */
    private fun items(from: Int, count: Int) = (from until from + count).map { n ->
        GameOutcome(78_000L + n, "1", 1.5f).let { CouponItem(1, 58_000L + n, EventType(1), "Wydarzenie $n", ZonedDateTime.now().plusDays(1), "1X2", 68_000L + n, it, it.copy()) }
    }

    /**
     * Shows the dialog for the given items and waits until it is resumed, so its binding is set.
     * It then touches the add button; check throws if the dialog never resumes.
     */
    private fun DashboardActivity.copy(copied: List<CouponItem>) {
        val dialog = CopyCouponDialog.getInstance(copied)
        dialog.show(supportFragmentManager, null)
        check(until { dialog.isResumed })
        dialog.binding.couponAddTv.touch()
    }

    @Test
    fun theSlipsLimitCountsTheOutcomesItHoldsAndThoseCopied() {
        LocalCouponProvider(RealmCommunicationService(RuntimeEnvironment.getApplication())).saveCoupon(Coupon(items(0, 16).toMutableList()))
        val dashboard = CouponSteps.dashboard()
        val slip = dashboard.couponProvider.currentCoupon
        check(until { slip.couponPublicConfig != null })
        // The 30 comes from the public config that was waited for above.
        assertEquals(30, slip.betLimit)

        dashboard.copy(items(16, 2))
        // 16 + 2 = 18, which is within 30, so both copied items are added.
        assertTrue(until { slip.itemsCount == 18 })

        // 18 + 13 = 31 passes 30, so the whole copy is refused rather than partly added, as the
        // unchanged count of 18 shows.
        dashboard.copy(items(18, 13))
        assertTrue(until { "Na kuponie może być najwyżej 30 zdarzeń." in dialogTexts() })
        assertEquals(18, slip.itemsCount)
    }
}
