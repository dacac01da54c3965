/*
 * Toggles the two marketing consent checkboxes on their settings screen and reads the consents
 * back from the server. The account starts with email accepted and SMS not. The test waits for the
 * screen to show that state, ticks SMS, pauses, and unticks email. It then polls the server until
 * both changes are stored.
 */
package pl.lorlalio.screen.account.marketingconsents

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.communication.model.Consent.ConsentType
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn

@RunWith(RobolectricTestRunner::class)
class MarketingConsentsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 59: settings → marketing consents; each tick is stored on the server. */
    @Test
    fun consentsToggledOnTheScreenAreStoredOnTheServer() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "gracz", "Gracz12345")
        SignIn.settingsOption(dashboard, R.string.marketing_consents_title)
        val consents = SignIn.await<MarketingConsentsFragment>(dashboard).binding
        assertTrue(AppHost.runUntil { consents.confirmMarketingOffersMailCb.isChecked })
        assertFalse(consents.confirmMarketingOffersSMSCb.isChecked)

        AppHost.tap(consents.confirmMarketingOffersSMSCb)
        // The condition is never true, so this only runs the looper up to the given bound between
        // the two taps.
        AppHost.runUntil(1_000) { false }
        AppHost.tap(consents.confirmMarketingOffersMailCb)

        // Polled because each change reaches the server on its own; the map compares both consent
        // types at once.
        assertTrue(AppHost.runUntil {
            dashboard.communicationService.getMarketingConsents().blockingGet()
                .associate { it.consentType to it.accepted } == mapOf(ConsentType.EMAIL to false, ConsentType.SMS to true)
        })
        // The boxes must still show the stored state after the server has it.
        assertEquals(true to false, consents.confirmMarketingOffersSMSCb.isChecked to consents.confirmMarketingOffersMailCb.isChecked)
    }
}
