/*
 * Drives the coupons history service against the backend and checks that settling a signed-in
 * user's open coupons produces notifications. Each test gets a service, either from an intent the
 * dashboard recorded or by building it directly. It waits until the service lists the user's
 * active coupons and takes the current notification count as a baseline. withOpenCouponsSettled
 * then flips those coupons to settled in the backend's shared state while the test waits for the
 * count to grow.
 */
package pl.lorlalio.background

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import standin.backend.Coupon
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class CouponsHistoryBackgroundServiceJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun signIn(user: String, password: String) {
        // A bare service instance is built only so that the application component can inject it
        // and its communicationService can perform the login.
        val graph = CouponsHistoryBackgroundService().also {
            ForbetApplication.getInstance(app).componentsProvider.applicationComponent.inject(it)
        }
        graph.communicationService.authorizeUser(user, password).blockingAwait()
    }

    /** Settles the user's open coupons as lost, runs [check] on them, and opens them again for other tests. */
    private fun withOpenCouponsSettled(userId: Long, check: (List<Coupon>) -> Unit) {
        val state = StandInBackend.startShared()!!.state
        // Open coupons are those with status 1, selected while holding the backend's lock. filter
        // copies only the list, so the status flips that follow change the same coupon objects the
        // backend holds.
        val open = synchronized(state.lock) { state.coupons.values.filter { it.userId == userId && it.statusCode == 1 } }
        open.forEach { it.statusCode = 2 }
        try {
            // Running the main looper's queued tasks lets pending main-thread work run before
            // check starts polling.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            check(open)
        } finally {
            open.forEach { it.statusCode = 1 }
        }
    }

    @Test
    fun theDashboardStartsItAndItNotifiesACouponThatGetsSettled() {
        signIn("kibic", "Kibic12345")

        AppHost.next(AppHost.launch())
        // Robolectric only records startService calls, so the test waits for the request and then
        // builds the service itself from the recorded intent.
        assertTrue(AppHost.runUntil { shadowOf(app).peekNextStartedService() != null })
        val started = shadowOf(app).nextStartedService
        assertEquals(CouponsHistoryBackgroundService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(CouponsHistoryBackgroundService::class.java, started).create().get()
        // A non-empty list shows that the service has fetched the user's open coupons, so the
        // settlement that follows is something it can observe.
        assertTrue(AppHost.runUntil { service.activeTransactionList.isNotEmpty() })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.size

        // The bookmaker settles kibic's open coupon as lost.
        withOpenCouponsSettled(100002L) {
            assertTrue(AppHost.runUntil { shadowOf(manager).allNotifications.size > shown })
        }
    }

    @Test
    fun eachSettledCouponsNotificationOpensItsOwnCoupon() {
        signIn("typer", "Typer12345")
        val service = Robolectric.buildService(CouponsHistoryBackgroundService::class.java).create().get()
        assertTrue(AppHost.runUntil { service.activeTransactionList.size == 2 })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.size

        // Both of typer's open coupons get settled.
        withOpenCouponsSettled(100140L) { open ->
            assertTrue(AppHost.runUntil { shadowOf(manager).allNotifications.size >= shown + 2 })
            // Notifications without a content intent are dropped. An intent with no coupon id
            // reads as -1 and is filtered out below. The remaining ids must equal the settled
            // coupons' ids, compared as sets.
            val opened = shadowOf(manager).allNotifications.filter { it.contentIntent != null }
                .map { shadowOf(it.contentIntent).savedIntent.getLongExtra(IntentConstants.COUPON_ID, -1) }
            assertEquals(open.map { it.id }.toSet(), opened.filter { it != -1L }.toSet())
        }
    }

    @Test
    fun aCouponPlacedAfterTheFirstCheckFoundNoneIsNotifiedWhenSettled() {
        // gracz has no coupons, so the service's first check finds nothing to watch.
        val dashboard = CouponSteps.loggedInSlipWith("3.59", "gracz", "Gracz12345")
        assertTrue(AppHost.runUntil { shadowOf(app).peekNextStartedService() != null })
        val service = Robolectric.buildService(CouponsHistoryBackgroundService::class.java).create()
        // Each nextStartedService call pops one recorded request. The loop drains them all,
        // calling startCommand each time with start id 1 and the builder's own intent.
        while (shadowOf(app).nextStartedService != null) service.startCommand(0, 1)
        assertTrue(AppHost.runUntil { !service.get().shouldRefreshCoupons })

        // The bet is placed; the dashboard starts the service again.
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(AppHost.runUntil { shadowOf(app).peekNextStartedService() != null })
        // The new request is delivered with its own intent and start id 2 to the same service
        // instance.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(AppHost.runUntil { service.get().activeTransactionList.isNotEmpty() })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.size

        withOpenCouponsSettled(100006L) {
            assertTrue(AppHost.runUntil { shadowOf(manager).allNotifications.size > shown })
        }
    }
}
