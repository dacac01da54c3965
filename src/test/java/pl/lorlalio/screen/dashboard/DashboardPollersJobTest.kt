/*
 * Checks that the dashboard's unread-messages badge and live-events count come from the server,
 * and that the badge refreshes after a minute of looper time. A CouponsHistoryBackgroundService is
 * injected only to reach the app's communication service, which signs in before launch. The shared
 * backend's inbox is edited directly and restored afterwards.
 */
package pl.lorlalio.screen.dashboard

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.background.CouponsHistoryBackgroundService
import pl.lorlalio.host.AppHost
import standin.backend.StandInBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardPollersJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theMessageBadgeAndTheLiveCountFollowTheServerEveryMinute() {
        // The service is built and injected from the application component just to reach
        // communicationService; it is never started.
        val graph = CouponsHistoryBackgroundService().also {
            ForbetApplication.getInstance(RuntimeEnvironment.getApplication()).componentsProvider.applicationComponent.inject(it)
        }
        graph.communicationService.authorizeUser("demo", "Demo12345").blockingAwait()
        val dashboard = AppHost.next(AppHost.launch()) as DashboardActivity
        val badge = dashboard.findViewById<TextView>(R.id.newMessagesBadgeTv)!!
        val liveCount = dashboard.findViewById<TextView>(R.id.liveEventsCountTv)!!
        // The demo account's inbox on the shared backend is what the badge count must match.
        val inbox = StandInBackend.startShared()!!.state.accounts.values.first { it.login == "demo" }.inbox
        val unread = inbox.count { !it.seen }
        assertTrue(AppHost.runUntil { badge.text == "$unread" && liveCount.text.isNotEmpty() })

        val message = inbox.first { !it.seen }
        message.seen = true
        try {
            // Moves the main looper's clock forward 60 seconds, so the next poll is due without
            // waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertTrue(AppHost.runUntil { badge.text == "${unread - 1}" })
        } finally {
            // Restored in finally, because the backend state is shared with the other tests in the
            // run.
            message.seen = false
        }
        assertEquals(unread, inbox.count { !it.seen })
    }
}
