/*
 * Logs in as demo before each test through the app's injected communication service, then checks
 * three session paths against the backend. First, an expired session is replaced with a new token
 * and the call still succeeds. Second, a refresh that cannot succeed logs the user out. Third, an
 * error envelope reaches the caller as a ForbetCommunicationException carrying its code.
 */
package pl.lorlalio.communication.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.ForbetApplication
import pl.lorlalio.background.CouponsHistoryBackgroundService
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.host.AppHost
import standin.backend.StandInBackend

/** The session rules every authorized call rests on, through the app's own Retrofit/OkHttp stack. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    // The graph's singletons, reached through a class the graph injects.
    private val graph = CouponsHistoryBackgroundService().also {
        // JUnit makes a new test instance for each test, so this injection runs once per test.
        ForbetApplication.getInstance(RuntimeEnvironment.getApplication()).componentsProvider.applicationComponent.inject(it)
    }
    private val communicationService get() = graph.communicationService
    private val persistenceStore get() = graph.persistenceStore

    @Before
    fun logIn() = communicationService.authorizeUser("demo", "Demo12345").blockingAwait()

    @Test
    fun anAuthorizedCallSendsTheSessionAndAStaleOneIsRefreshedOnceAndRetried() {
        assertEquals("demo", communicationService.updateUserLoginInfo().blockingGet().login)
        // The token is kept so the test can show later that the refresh replaced it.
        val token = persistenceStore.sessionToken

        StandInBackend.startShared()!!.expireSessions()
        communicationService.updateUserLoginInfo().blockingGet()

        assertNotEquals(token, persistenceStore.sessionToken)
        assertTrue(communicationService.isUserAuthorized())
    }

    @Test
    fun aFailedRefreshLogsOut() {
        StandInBackend.startShared()!!.expireSessions()
        // The unrecognised device code is what this test relies on to make the refresh fail.
        persistenceStore.saveDeviceCode("unknown-device")

        // test().await() blocks until the call terminates, so the assertions that follow see the
        // final state.
        communicationService.updateUserLoginInfo().test().await().assertError(ForbetCommunicationException::class.java)

        assertFalse(communicationService.isUserAuthorized())
    }

    @Test
    fun anErrorEnvelopeReachesTheCallerWithItsCode() {
        communicationService.authorizeUser("demo", "wrong-password").test().await()
            .assertError { it is ForbetCommunicationException && it.code == 451 }
    }
}
