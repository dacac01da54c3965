package pl.lorlalio.screen.nonetworkconnection

import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class NoNetworkConnectionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()

        /** The stand-in's switch: while set, it drops every connection unanswered. */
        const val UNREACHABLE = "standin.backend.unreachable"
    }

    @After
    fun reachable() {
        System.clearProperty(UNREACHABLE)
    }

    /** Job 64: the server is lost while the dashboard polls → the offline screen; back online, retry closes it. */
    @Test
    fun lostServerShowsTheOfflineScreenAndRetryClosesIt() {
        val dashboard = SignIn.dashboard()
        System.setProperty(UNREACHABLE, "true")
        SignIn.passTime(61)
        val offline = SignIn.await<NoNetworkConnectionFragment>(dashboard)

        System.clearProperty(UNREACHABLE)
        AppHost.tap(offline.binding.refreshBt)
        SignIn.await<PopularOfferFragment>(dashboard)
    }
}
