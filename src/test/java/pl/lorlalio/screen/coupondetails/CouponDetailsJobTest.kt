/*
 * Logs in, opens a won coupon from the history by its payout and checks its details. It then
 * follows the coupon's public link, built from the coupon's number, and waits for the same details
 * to show there. The backend is started once per class, and each test leaves through
 * CouponSteps.leave afterwards.
 */
package pl.lorlalio.screen.coupondetails

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.content
import pl.lorlalio.screen.coupon.CouponSteps.openHistoryRow
import pl.lorlalio.screen.coupon.CouponSteps.until

@RunWith(RobolectricTestRunner::class)
class CouponDetailsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun aCouponsDetailsOpenFromTheHistoryAndFromItsLink() {
        val won = listOf("Pogoń Szczecin - Górnik Zabrze", "1X2", "2.43", "20.00 zł", "42.77 zł")
        // The row is picked by the payout text "42.77", the last of the won values.
        val details = CouponSteps.loggedInHistory().openHistoryRow("42.77")
        assertTrue(texts(details).containsAll(won))
        // single fails unless exactly one text starts with the "Kupon nr " prefix.
        val number = texts(details).single { it.startsWith("Kupon nr ") }

        // Only the part after "Kupon nr " goes into the link path, yet the linked screen must show
        // the whole line again, prefix included.
        val linked = CouponSteps.follow("https://bookmaker.example/kupon-kibica/" + number.removePrefix("Kupon nr "))
        assertTrue(until { texts(linked.content()).containsAll(won + number) })
    }
}
