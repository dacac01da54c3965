/*
 * Sends an ACTION_VIEW link for the /live path to whichever of the app's activities resolves it.
 * It checks that this activity finishes at once and that the dashboard it starts shows the live
 * events fragment.
 */
package pl.lorlalio.screen.deeplinking

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.liveevents.LiveEventsFragment

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun aViewLinkOpensTheScreenTheParserRoutesTo() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bookmaker.example/live")).setPackage(app.packageName)
        // Resolution goes through the manifest's intent filters, so the test fails here if no
        // activity claims the link.
        val resolved = app.packageManager.resolveActivity(link, 0)!!
        // Making the intent explicit starts exactly the resolved activity.
        link.setClassName(app, resolved.activityInfo.name)

        val forwarding = AppHost.start(link)
        assertTrue(forwarding.isFinishing)
        // The forwarding may take up to 30 seconds before the dashboard is returned.
        val dashboard = AppHost.next(forwarding, 30_000) as DashboardActivity
        assertTrue(AppHost.runUntil { dashboard.supportFragmentManager.fragments.any { it is LiveEventsFragment } })
    }
}
