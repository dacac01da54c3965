/*
 * Checks the coupon's odds-acceptance rules with no UI. Each case builds a one-item slip, feeds
 * one live refresh through BaseCouponViewModel and asks the coupon whether it now holds changes
 * the user has not accepted, or checked outcomes that are blocked. refreshed is the shared setup,
 * and it returns the same coupon the view model updated.
 */
package pl.lorlalio.screen.coupon

import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.CouponOddsAcceptanceType.ACCEPT_ALL
import pl.lorlalio.communication.model.CouponOddsAcceptanceType.ACCEPT_HIGHER
import pl.lorlalio.communication.model.CouponOddsAcceptanceType.ACCEPT_NOTHING
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.LiveRefreshOutcome
import pl.lorlalio.screen.coupon.base.BaseCouponViewModel

/** How a slip with a live outcome at 2.45 takes the odds the live refresh brings. */
class OddsAcceptanceRulesTest {

    /**
     * The refresh targets outcome id 70_162, so it carries new odds and an active flag for the
     * slip's one outcome.
     */
    private fun refreshed(acceptance: CouponOddsAcceptanceType, odds: Float?, active: Boolean = true): Coupon {
        val outcome = GameOutcome(70_162, "1", 2.45f)
        // outcome.copy() gives the item a separate old outcome at the same 2.45, the baseline a
        // refresh is compared against.
        val item = CouponItem(1, 51_001, EventType(2), "Cracovia - Widzew Łódź", ZonedDateTime.now(), "1X2", 60_068, outcome, outcome.copy(), isLive = true)
        val slip = Coupon(mutableListOf(item), oddsAcceptanceType = acceptance)
        BaseCouponViewModel(slip).updateCurrentCouponWithRefreshedOutcomes(listOf(LiveRefreshOutcome(70_162, odds, active)))
        return slip
    }

    @Test
    fun changedOddsHoldTheSlipUnlessTheChosenAcceptanceCoversThem() {
        // ACCEPT_ALL takes a drop to 2.10, and ACCEPT_HIGHER takes a rise to 2.60 but not a drop
        // to 2.10. ACCEPT_NOTHING holds the slip even on a rise.
        assertFalse(refreshed(ACCEPT_ALL, 2.10f).hasUnacceptedOutcomeChanges())
        assertFalse(refreshed(ACCEPT_HIGHER, 2.60f).hasUnacceptedOutcomeChanges())
        assertTrue(refreshed(ACCEPT_HIGHER, 2.10f).hasUnacceptedOutcomeChanges())
        assertTrue(refreshed(ACCEPT_NOTHING, 2.60f).hasUnacceptedOutcomeChanges())

        // accepting makes the new odds the ones bet on
        refreshed(ACCEPT_NOTHING, 2.10f).apply {
            // Accepting moves the old outcome to the refreshed odds, so 2.45 becomes 2.10 and
            // nothing is left unaccepted.
            updateOldOutcomesToFitOddsAcceptationType()
            assertFalse(hasUnacceptedOutcomeChanges())
            assertEquals(2.10f, allItems.single().oldOutcome.odds)
        }
    }

    @Test
    fun aSuspendedOrClosedOutcomeBlocksTheSlipUntilItIsUnchecked() {
        // An inactive outcome is tried both with unchanged odds and with null odds from the
        // refresh.
        for (odds in listOf(2.45f, null)) refreshed(ACCEPT_ALL, odds, active = false).apply {
            assertTrue(hasBlockedOrEndedCheckedOutcomes())
            // Unchecking takes the blocked outcome out of the checked ones, so the one-item slip
            // is left with none checked.
            uncheckAllBlockedOrEndedOutcomes()
            assertFalse(hasBlockedOrEndedCheckedOutcomes())
            assertEquals(0, checkedItemsCount)
        }
    }
}
