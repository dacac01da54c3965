/*
 * Checks the news details page, which loads HTML into a WebView. One test opens an article from
 * the news list and drives its JavaScript bridge to add and remove a bet slip outcome. The other
 * opens pages by deep link: one that is shown, and a missing one that is handed to an outside
 * viewer. page and html read the WebView and the last HTML Robolectric's shadow recorded from
 * loadDataWithBaseURL.
 */
package pl.lorlalio.screen.newsdetails

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.common.jsinterface.NewsDetailsJavascriptInterface
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.news.NewsFragment

@RunWith(RobolectricTestRunner::class)
class NewsDetailsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    private fun page(details: NewsDetailsFragment): WebView = details.binding.newsDetailsWV

    /**
     * orEmpty makes a page that has not loaded yet read as empty, so the waits keep polling
     * instead of failing on null.
     */
    private fun html(details: NewsDetailsFragment) = shadowOf(page(details)).lastLoadDataWithBaseURL?.data.orEmpty()

    @Test
    fun newsArticleShowsItsPageWhoseBridgeAddsAndRemovesBetSlipOutcomes() {
        val dashboard = Dashboards.deepLink("https://bookmaker.example/forSPORT")
        val news = Dashboards.await<NewsFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Hit Ekstraklasy: Legia podejmuje Lecha")
        AppHost.tap(Dashboards.row(news.binding.newsRv, "Hit Ekstraklasy"))
        val details = Dashboards.await<NewsDetailsFragment>(dashboard)
        assertTrue(Dashboards.runUntil { "Legia Warszawa podejmuje Lecha" in html(details) })

        // The bridge is fetched from the shadow under the name registered on the WebView, and its
        // methods are called directly, as the page's scripts would call them.
        val bridge = shadowOf(page(details)).getJavascriptInterface("NativeApp") as NewsDetailsJavascriptInterface
        bridge.native_addToBetslip("""{"eventId":50001,"gameId":60001,"outcomeId":70002}""")
        assertTrue(Dashboards.runUntil { dashboard.couponProvider.currentCoupon.containsItemWithOutcomeId(70002) })
        // After a bet slip change, the app calls back into the page, and the last evaluated script
        // must be exactly this notification.
        assertTrue(Dashboards.runUntil { shadowOf(page(details)).lastEvaluatedJavascript == "window.FBBettingExtenstion.ext_betslipChangedNotification()" })
        // The bridge's list of selected outcomes must now include the added outcome's id.
        assertTrue("70002" in bridge.native_getSelectedOnBetslip())
        bridge.native_removeFromBetslip("""{"eventId":50001,"gameId":60001,"outcomeId":70002}""")
        assertTrue(Dashboards.runUntil { !dashboard.couponProvider.currentCoupon.containsItemWithOutcomeId(70002) })
    }

    @Test
    fun promotionsLinkShowsThePromotionsPageAndAMissingPageOpensInTheBrowser() {
        val promotions = Dashboards.deepLink("https://bookmaker.example/promocje")
        val details = Dashboards.await<NewsDetailsFragment>(promotions)
        assertTrue(Dashboards.runUntil { "Bonus na start: 100% do 500 zł" in html(details) })

        val missing = Dashboards.deepLink("https://bookmaker.example/nie-ma-takiej-strony")
        val missingDetails = Dashboards.await<NewsDetailsFragment>(missing)
        var opened: Intent? = null
        // For a missing page, the app must start an ACTION_VIEW activity for the same address,
        // which the shadow records as the next started activity.
        assertTrue(Dashboards.runUntil { opened = shadowOf(missing).nextStartedActivity; opened != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://bookmaker.example/nie-ma-takiej-strony", opened!!.dataString)
        // The missing page's WebView must not have been given a page body.
        assertFalse("<body>" in html(missingDetails))
    }
}
