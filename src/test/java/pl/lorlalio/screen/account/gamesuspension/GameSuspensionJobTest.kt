/*
 * Checks self-exclusion end to end. A dedicated account opens the settings option, picks 72 hours,
 * sends and confirms, then the finished screen and a bet attempt are checked. The expected end day
 * is computed from the clock as three days ahead in the dd.MM.yyyy pattern. The bet goes straight
 * through the dashboard's communication service, not the UI, so its refusal comes from the server.
 */
package pl.lorlalio.screen.account.gamesuspension

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class GameSuspensionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 58: settings → self-exclusion → 72 hours, confirmed → the finished screen; bets are then refused. */
    @Test
    fun confirmedSuspensionShowsItsEndAndBetsAreRefused() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "przerwa", "Przerwa12345")
        SignIn.settingsOption(dashboard, R.string.self_exlusion_title)
        val suspension = SignIn.await<GameSuspensionFragment>(dashboard)
        AppHost.tap(suspension.binding.suspension72Hours)
        AppHost.tap(suspension.binding.sendButton)
        // Answers the confirmation that the send step asks for.
        Account.confirm()

        val finished = SignIn.await<FinishedGameSuspensionFragment>(dashboard)
        assertTrue(finished.binding.boldInfoTv.text.endsWith("zablokowane na okres: 72 godziny."))
        val end = ZonedDateTime.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(finished.binding.normalInfoTv.text.startsWith("Blokada zakończy się $end"))

        val coupon = dashboard.couponProvider.currentCoupon
        // Adds a selection from event 50001 to the current coupon, so placeBet has a non-empty
        // coupon to send.
        coupon.handleAddItemToCoupon(dashboard.communicationService.getEventDetails(50001).blockingGet(), 70001, 60001)
        // test().await() blocks until the call ends; the assertion expects error code 600 with
        // betExclusion in the body.
        dashboard.communicationService.placeBet(coupon).test().await()
            .assertError { it is ForbetCommunicationException && it.code == 600 && "betExclusion" in it.body }
    }
}
