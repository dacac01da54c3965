/*
 * Delivers an intent shaped like a Firebase Cloud Messaging message to the app's messaging
 * service; it carries a notification title and body plus a url data field. The test checks that
 * exactly one notification appears and that tapping it would open DashboardActivity with the same
 * url. It then checks that the dashboard, started from that intent, shows LiveEventsFragment.
 */
package pl.lorlalio.communication.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.liveevents.LiveEventsFragment

@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun pushShowsANotificationWhoseTapOpensTheDashboardAtItsUrl() {
        val url = "https://bookmaker.example/live"
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", "Mecz na żywo")
            .putExtra("gcm.notification.body", "Zaczyna się")
            .putExtra("url", url)
        // The service is built here and handed the intent directly through startCommand.
        Robolectric.buildService(ForbetFirebaseMessagingService::class.java, push).create().startCommand(0, 1)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if there are no notifications or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Mecz na żywo", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, tap.component!!.className)
        assertEquals(url, tap.getStringExtra("url"))

        val dashboard = AppHost.start(tap) as DashboardActivity
        assertTrue(AppHost.runUntil { dashboard.supportFragmentManager.fragments.any { it is LiveEventsFragment } })
    }
}
