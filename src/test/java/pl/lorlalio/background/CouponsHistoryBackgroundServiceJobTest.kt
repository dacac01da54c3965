package pl.lorlalio.background

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.ForbetApplication
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.host.AppHost
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class CouponsHistoryBackgroundServiceJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theDashboardStartsItAndItNotifiesACouponThatGetsSettled() {
        val app = RuntimeEnvironment.getApplication()
        val graph = CouponsHistoryBackgroundService().also {
            ForbetApplication.getInstance(app).componentsProvider.applicationComponent.inject(it)
        }
        graph.communicationService.authorizeUser("kibic", "Kibic12345").blockingAwait()

        AppHost.next(AppHost.launch())
        assertTrue(AppHost.runUntil { shadowOf(app).peekNextStartedService() != null })
        val started = shadowOf(app).nextStartedService
        assertEquals(CouponsHistoryBackgroundService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(CouponsHistoryBackgroundService::class.java, started).create().get()
        assertTrue(AppHost.runUntil { service.activeTransactionList.isNotEmpty() })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.size

        // The bookmaker settles kibic's open coupon as lost; put back afterwards for other tests.
        val state = StandInBackend.startShared()!!.state
        val open = synchronized(state.lock) { state.coupons.values.filter { it.userId == 100002L && it.statusCode == 1 } }
        open.forEach { it.statusCode = 2 }
        try {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            assertTrue(AppHost.runUntil { shadowOf(manager).allNotifications.size > shown })
        } finally {
            open.forEach { it.statusCode = 1 }
        }
    }

    @Test
    fun eachSettledCouponsNotificationOpensItsOwnCoupon() {
        val app = RuntimeEnvironment.getApplication()
        val graph = CouponsHistoryBackgroundService().also {
            ForbetApplication.getInstance(app).componentsProvider.applicationComponent.inject(it)
        }
        graph.communicationService.authorizeUser("typer", "Typer12345").blockingAwait()
        val service = Robolectric.buildService(CouponsHistoryBackgroundService::class.java).create().get()
        assertTrue(AppHost.runUntil { service.activeTransactionList.size == 2 })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.size

        // Both of typer's open coupons get settled; put back afterwards for other tests.
        val state = StandInBackend.startShared()!!.state
        val open = synchronized(state.lock) { state.coupons.values.filter { it.userId == 100140L && it.statusCode == 1 } }
        open.forEach { it.statusCode = 2 }
        try {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            assertTrue(AppHost.runUntil { shadowOf(manager).allNotifications.size >= shown + 2 })
            val opened = shadowOf(manager).allNotifications.filter { it.contentIntent != null }
                .map { shadowOf(it.contentIntent).savedIntent.getLongExtra(IntentConstants.COUPON_ID, -1) }
            assertEquals(open.map { it.id }.toSet(), opened.filter { it != -1L }.toSet())
        } finally {
            open.forEach { it.statusCode = 1 }
        }
    }
}
