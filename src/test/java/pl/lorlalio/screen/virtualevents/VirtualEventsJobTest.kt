/*
 * Opens the virtual sports categories by deep link, picks the virtual football league, and acts as
 * the page by calling the WebView's "Mobile" JavaScript interface directly. A bet list posted from
 * the league page brings up the copy-coupon dialog, and its add action puts the outcome on the
 * current coupon. Other messages bring no dialog, and neither does the same bet once the web view
 * shows another page.
 */
package pl.lorlalio.screen.virtualevents

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment

@RunWith(RobolectricTestRunner::class)
class VirtualEventsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()

        /** The virtual page's bet: "1" in the match 990001 (stand-in outcome 70194). */
        const val PICK = """[{"eventType":6,"remoteEventId":990001,"remoteGameId":880100,"remoteOutcomeType":"1"}]"""
    }

    private fun openLeague(): Pair<DashboardActivity, WebView> {
        val dashboard = Dashboards.deepLink("https://bookmaker.example/gry-sporty-wirtualne")
        val categories = Dashboards.await<VirtualEventCategoriesFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Wirtualna koszykówka")
        AppHost.tap(Dashboards.row(categories.binding.categoriesRv, "Wirtualna liga piłkarska"))
        val page = Dashboards.await<VirtualEventsWebViewFragment>(dashboard).binding.virtualWV
        // The league page's address is checked before any message is posted.
        assertEquals("https://mobile.bookmaker.example/virtuals.html#sport=vflm.widget-mobile", shadowOf(page).lastLoadedUrl)
        return dashboard to page
    }

    private fun post(page: WebView, message: String) {
        val mobile = shadowOf(page).getJavascriptInterface("Mobile")
        // Reflection reaches postMessage on the registered interface object, the same method the
        // page's script calls.
        mobile.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(mobile, message)
    }

    /**
     * Only a resumed dialog counts, so one that is being dismissed is not mistaken for a shown
     * one.
     */
    private fun copyDialog(dashboard: DashboardActivity) =
        dashboard.supportFragmentManager.fragments.firstOrNull { it is CopyCouponDialog && it.isResumed } as CopyCouponDialog?

    @Test
    fun aBetPostedByTheVirtualPageIsOfferedForTheBetSlip() {
        val (dashboard, page) = openLeague()
        post(page, PICK)
        assertTrue(Dashboards.runUntil { copyDialog(dashboard) != null })
        AppHost.tap(copyDialog(dashboard)!!.binding.couponAddTv)
        // The coupon must end up holding outcome 70194, the outcome PICK's comment names.
        assertTrue(Dashboards.runUntil { dashboard.couponProvider.currentCoupon.containsItemWithOutcomeId(70194) })
    }

    @Test
    fun messagesThatAreNoBetsOrComeFromAnotherPageChangeNothing() {
        val (dashboard, page) = openLeague()
        post(page, """{"type":"resize","height":300}""")
        // The condition never holds, so this only lets the main thread run for the limit before
        // the dialog is checked.
        Dashboards.runUntil(1000) { false }
        assertNull(copyDialog(dashboard))

        // The web view now shows another page, so the same pick posted next must bring no dialog.
        page.loadUrl("https://www.bookmaker.example/reklama")
        post(page, PICK)
        Dashboards.runUntil(2000) { false }
        assertNull(copyDialog(dashboard))
    }
}
