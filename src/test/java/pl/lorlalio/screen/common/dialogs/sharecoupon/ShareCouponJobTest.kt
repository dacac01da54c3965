/*
 * Checks the two ways of sharing a coupon from the logged-in history. Sharing as an image opens
 * ShareCouponActivity and sends a PNG through the app's file provider. Sharing as a link opens a
 * chooser whose wrapped intent carries a text link ending in the coupon number. The number is read
 * from the details' "Kupon nr " text first. shareAs holds the steps both paths share.
 */
package pl.lorlalio.screen.common.dialogs.sharecoupon

import android.content.Intent
import android.net.Uri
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
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.openHistoryRow
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class ShareCouponJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    /**
     * option is a view id inside ShareCouponDialog. The coupon is scrolled to its end to reach the
     * share button, and the dialog must be resumed before its binding is read; check throws if it
     * never appears.
     */
    private fun DashboardActivity.shareAs(option: Int) {
        CouponSteps.swipeToEnd(findViewById(R.id.couponRv)!!)
        findViewById<View>(R.id.shareCouponButton)!!.touch()
        var dialog: ShareCouponDialog? = null
        check(until { dialog = supportFragmentManager.allFragments().filterIsInstance<ShareCouponDialog>().firstOrNull { it.isResumed }; dialog != null })
        dialog!!.binding.root.findViewById<View>(option)!!.touch()
    }

    @Test
    fun aCouponIsSharedAsAnImageOrAsItsLink() {
        val dashboard = CouponSteps.loggedInHistory()
        val details = dashboard.openHistoryRow("42.77")
        // single fails unless exactly one text starts with the prefix; the rest of that text is
        // the coupon number the link must end with.
        val number = texts(details).single { it.startsWith("Kupon nr ") }.removePrefix("Kupon nr ")

        dashboard.shareAs(R.id.couponShareAsImageTv)
        val image = CouponSteps.next<ShareCouponActivity>()
        assertTrue(until { "Pogoń Szczecin - Górnik Zabrze" in texts(image.binding.shareContainer) })
        image.binding.shareCouponTv.touch()
        // The image goes out as a stream Uri, whose MIME type and authority are checked, not as
        // text.
        val sent = CouponSteps.started { it.action == Intent.ACTION_SEND }
        assertEquals("image/png", sent.type)
        assertEquals("pl.lorlalio.file_provider", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        dashboard.shareAs(R.id.couponShareAsUrlTv)
        val chooser = CouponSteps.started { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is the EXTRA_TEXT of the intent wrapped inside the chooser, not an extra of the
        // chooser itself.
        assertEquals("https://bookmaker.example/kupon-kibica/$number", text.getStringExtra(Intent.EXTRA_TEXT))
    }
}
