/*
 * Unit tests of the pay-in view model's rules, run without Android. They cover when paying in is
 * possible, which provider counts as selected, and which temporary-account frame is shown for each
 * account state.
 */
package pl.lorlalio.screen.payments.payin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.communication.model.PaymentsProvider
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.screen.payments.payin.items.PayInItem
import java.time.ZonedDateTime

class PayInRulesTest {

    /**
     * Every provider here has the same flags; only the id and the name built from it differ.
     */
    private fun provider(id: Int) = PaymentsProvider(id, "p$id", true, listOf("PLN"), true, null, null)

    @Test
    fun payInNeedsAnAmountOfAtLeastOneAChosenProviderAndForRiskyAccountsACashSource() {
        // The amount is left at its default, and the assertion on the next line shows that the
        // default is enough to pay.
        val vm = PayInViewModel(isGiifRiskToHigh = false, activeProviders = listOf(PayInItem(provider(341)), PayInItem(provider(101), isChecked = true)))
        assertTrue(vm.isPayInPossible())
        // The checked item is selected, even though 341 comes first in the list.
        assertEquals(101, vm.fetchSelectedProviderType()!!.paymentsProvider.providerId)
        assertFalse(PayInViewModel(isGiifRiskToHigh = false, amount = 0.99f, activeProviders = vm.activeProviders).isPayInPossible())
        // NaN fails every comparison, so it is refused just like a too-small amount.
        assertFalse(PayInViewModel(isGiifRiskToHigh = false, amount = Float.NaN, activeProviders = vm.activeProviders).isPayInPossible())
        assertFalse(PayInViewModel(isGiifRiskToHigh = false, activeProviders = listOf(PayInItem(provider(341)))).isPayInPossible())
        // The providers and amount are the same as before, but the risk flag alone blocks paying
        // in when no cash source is given.
        assertFalse(PayInViewModel(isGiifRiskToHigh = true, activeProviders = vm.activeProviders).isPayInPossible())
    }

    @Test
    fun temporaryAccountFrameWaitingApprovalWinsThenValidityThenLocked() {
        val future = ZonedDateTime.now().plusDays(3)
        val state = { info: UserTemporaryAccountInfo? -> PayInViewModel(isGiifRiskToHigh = false, temporaryAccountInfo = info).getTemporaryAccountType() }
        // Awaiting approval is checked first, so a still-valid date makes no difference.
        assertSame(TemporaryAccountType.AccountDuringVerificationItem, state(UserTemporaryAccountInfo("AWAITING_ADMIN_APPROVAL", future)))
        assertEquals(future, (state(UserTemporaryAccountInfo("PENDING", future)) as TemporaryAccountType.TemporaryAccountInfoItem).validityDateTime)
        // A date one minute in the past counts as expired, and a missing info object is treated
        // the same way.
        assertSame(TemporaryAccountType.LockedTemporaryAccountItem, state(UserTemporaryAccountInfo("PENDING", ZonedDateTime.now().minusMinutes(1))))
        assertSame(TemporaryAccountType.LockedTemporaryAccountItem, state(null))
    }
}
