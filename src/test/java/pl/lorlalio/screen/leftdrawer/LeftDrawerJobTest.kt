/*
 * Taps the first tab on the home screen and waits for the left drawer to open. It checks that the
 * drawer's web view got CMS HTML, then hands the page's first link to the web view client, as a
 * tap on it would. The client must route it inside the app: the sports offer opens and the drawer
 * closes.
 */
package pl.lorlalio.screen.leftdrawer

import androidx.core.view.GravityCompat
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.offer.OfferFragment
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class LeftDrawerJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun firstTopMenuTabOpensTheDrawerWithItsCmsPageWhoseLinksNavigateInTheApp() {
        val dashboard = Browse.dashboard()
        val home = dashboard.awaitContent<PopularOfferFragment>("Sporty")
        // The tab draws a custom view, so that view takes the tap.
        tap(home.binding.tabs.getTabAt(0)!!.customView!!)
        // The drawer slides as frames are drawn; the host draws none, so its scroll is computed here.
        val drawerLayout = dashboard.binding.drawerLayout
        assertTrue(runUntil { drawerLayout.computeScroll(); drawerLayout.isDrawerOpen(GravityCompat.START) })

        // The drawer is a separate fragment in its own container.
        val drawer = dashboard.supportFragmentManager.findFragmentById(R.id.leftDrawerFragmentContainer) as LeftDrawerFragment
        val web = shadowOf(drawer.binding.leftDrawerWV)
        // The ?. chain and == true keep polling while nothing has been loaded.
        assertTrue(runUntil { web.lastLoadDataWithBaseURL?.data?.contains("Zakłady sportowe") == true })
        // Takes the first href in double quotes; groupValues[1] is the URL without them. With no
        // link, find gives null and the !! fails.
        val link = Regex("<a href=\"([^\"]+)\"").find(web.lastLoadDataWithBaseURL.data)!!.groupValues[1]

        // The page's first link, tapped: the drawer closes and the sports offer opens.
        web.webViewClient.shouldOverrideUrlLoading(drawer.binding.leftDrawerWV, link)
        dashboard.awaitContent<OfferFragment>("Piłka nożna")
        // isDrawerVisible stays true while any part of the drawer shows, so this waits for it to
        // be fully closed.
        assertTrue(runUntil { drawerLayout.computeScroll(); !drawerLayout.isDrawerVisible(GravityCompat.START) })
    }
}
