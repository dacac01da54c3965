/*
 * Writes a system coupon through one LocalCouponProvider over Realm and reads it back through a
 * second one. The test checks that items, bankers, checked flags, bet type and odds acceptance all
 * survive the round trip, along with the derived combination count and total rate.
 */
package pl.lorlalio.communication

import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome

@RunWith(RobolectricTestRunner::class)
class LocalCouponProviderTest {

    /** A provider as a freshly started app makes it, over the Realm store. */
    private fun provider() = LocalCouponProvider(RealmCommunicationService(RuntimeEnvironment.getApplication()))

    /**
     * n/10f is float division, so item 3 gets odds 2.3. The ids are offset by n so that each item
     * is distinct.
     */
    private fun item(n: Int) = GameOutcome(70_000L + n, "1", 2f + n / 10f).let {
        CouponItem(1, 50_000L + n, EventType(1), "Wydarzenie $n", ZonedDateTime.now().plusDays(1), "1X2", 60_000L + n, it, it.copy())
    }

    @Test
    fun aSystemSlipChangedThroughTheProviderIsReadBackWholeAfterARestart() {
        // Every change is made inside the updateCoupon block, and that is what must reach the
        // store for the reads below to see it.
        provider().updateCoupon {
            it.addItemsToCoupon((1..5).map(::item))
            it.betType = CouponBetType.SYSTEM
            it.updateBanker(50_001)
            it.updateChecked(50_005, false)
            it.combinationItems = 2
            it.oddsAcceptanceType = CouponOddsAcceptanceType.ACCEPT_HIGHER
            it.rate = 2.5f
        }

        // This is a second provider over a new RealmCommunicationService, so the values checked
        // below must come back through the store rather than from the first provider object.
        val back = provider().currentCoupon
        assertEquals((1..5).map { 70_000L + it }, back.allOutcomesIds)
        assertEquals(listOf(true, false, false, false, false), back.allItems.map { it.banker })
        assertEquals(listOf(true, true, true, true, false), back.allItems.map { it.isChecked })
        assertEquals(CouponBetType.SYSTEM, back.betType)
        assertEquals(CouponOddsAcceptanceType.ACCEPT_HIGHER, back.oddsAcceptanceType)
        // two of the three checked non-bankers: 3 combinations at 2.50
        assertEquals(3L, back.possibleCombinations)
        assertEquals(7.5f, back.totalRate, 0.001f)
    }
}
