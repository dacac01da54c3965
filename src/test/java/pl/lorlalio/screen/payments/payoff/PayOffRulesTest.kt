/*
 * Unit tests of pay-out validation in PayOffViewModel and of the filter that picks which providers
 * are offered for pay-outs.
 */
package pl.lorlalio.screen.payments.payoff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.communication.model.CustomerBankDetails
import pl.lorlalio.communication.model.PaymentsProvider

class PayOffRulesTest {

    private val bank = CustomerBankDetails(1, "PL10105000997603123456789123", 1, 1050, "ING", "ING")

    @Test
    fun payOutNeedsAnAmountAPasswordAndAKnownBankAccount() {
        assertTrue(PayOffViewModel(amount = 20f, password = "x", customerBankDetails = bank).isPayOffDataValid())
        assertFalse(PayOffViewModel(amount = 0f, password = "x", customerBankDetails = bank).isPayOffDataValid())
        // A password made only of whitespace counts as missing.
        assertFalse(PayOffViewModel(amount = 20f, password = " ", customerBankDetails = bank).isPayOffDataValid())
        assertFalse(PayOffViewModel(amount = 20f, password = "x", customerBankDetails = null).isPayOffDataValid())
    }

    @Test
    fun onlyActivePayoutProvidersAreOffered() {
        val provider = { id: Int, deposit: Boolean, active: Boolean -> PaymentsProvider(id, "p$id", deposit, listOf("PLN"), active, null, null) }
        // Of the four providers, 341 is active but flagged as deposit and 900 is inactive, so only
        // 901 and 902 remain, in their input order.
        val offered = ActiveProviderFilter.instance.apply(listOf(provider(341, true, true), provider(900, false, false), provider(901, false, true), provider(902, false, true)))
        assertEquals(listOf(901, 902), offered.map { it.providerId })
    }
}
