/*
 * Shares the slip holding the 2.45 outcome as a PNG. The share button starts BetslipShareActivity,
 * and its send button starts an ACTION_SEND intent carrying a content URI from the app's
 * FileProvider. The test decodes the file behind that URI from the share activity's cache
 * directory and checks that the image's height covers the header and the slip container together.
 */
package pl.lorlalio.screen.coupondetails

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import java.io.File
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
import pl.lorlalio.screen.coupon.CouponSteps.EVENT
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.openSlip
import pl.lorlalio.screen.coupon.CouponSteps.tap
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity

@RunWith(RobolectricTestRunner::class)
class BetslipShareJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    @Test
    fun theSlipIsSharedAsAnImageThroughTheAppsFileProvider() {
        val dashboard = CouponSteps.dashboard()
        dashboard.window.decorView.tap("2.45")
        dashboard.openSlip()
        dashboard.drawerView().findViewById<View>(R.id.shareBetslipButton)!!.touch()
        // next looks for the started intent naming BetslipShareActivity and creates that activity
        // through the host.
        val share = CouponSteps.next<BetslipShareActivity>()
        // The event name in the share container shows the slip has been filled in.
        assertTrue(until { EVENT in texts(share.binding.shareContainer) })

        share.binding.shareCouponTv.touch()
        // started skips any other started activities until one with ACTION_SEND appears.
        val sent = CouponSteps.started { it.action == Intent.ACTION_SEND }
        assertEquals("image/png", sent.type)
        val image = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // CouponSteps clears FileProvider's cached roots around each test, so this URI is resolved
        // against this test's own data directory.
        assertEquals("content://pl.lorlalio.file_provider/cache/images/shared_coupon.png", image.toString())
        // The URI's cache/images/shared_coupon.png path is read back straight from the activity's
        // cache directory.
        val png = BitmapFactory.decodeFile(File(share.cacheDir, "images/shared_coupon.png").path)
        // the whole slip, under the share header shown while it is drawn
        assertEquals(share.binding.shareContainer.height + share.binding.headerContainer.height, png.height)
    }
}
