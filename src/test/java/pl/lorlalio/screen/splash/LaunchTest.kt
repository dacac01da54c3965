/*
 * Launches the app and follows it from the splash activity to the dashboard. It then waits until
 * the popular offers fragment is attached and a known event name is drawn somewhere in the window.
 */
package pl.lorlalio.screen.splash

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun launcherReachesTheDashboardShowingTheStandInsEvents() {
        val splash = AppHost.launch()
        assertTrue(splash is SplashActivity)
        // The activity started after the splash must be the dashboard; the cast fails otherwise.
        val dashboard = AppHost.next(splash, 30_000) as DashboardActivity
        assertTrue(AppHost.runUntil {
            dashboard.supportFragmentManager.fragments.any { it is PopularOfferFragment } &&
                "Legia Warszawa - Lech Poznań" in AppHost.texts(dashboard.window.decorView)
        })
    }
}
