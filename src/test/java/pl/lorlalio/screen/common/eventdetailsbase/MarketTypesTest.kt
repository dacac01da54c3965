/*
 * Unit-tests the market tab choice of EventDetailsBaseViewModel without an Android runtime. game
 * builds a Game whose only varying part is its list of market type ids, and hasMarketTypesChanged
 * is fed successive lists of these games.
 */
package pl.lorlalio.screen.common.eventdetailsbase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.HardcodedMarketType

/** The market tabs of event details: rebuilt when the event's markets change, the choice kept while offered. */
class MarketTypesTest {

    private fun game(vararg marketTypes: Int) =
        Game(1, "1X2", "1", null, null, 0, marketTypes.toList(), null, null, emptyList(), null, null)

    @Test
    fun chosenMarketStaysWhileOfferedAndFallsBackToAllWhenGone() {
        val details = EventDetailsBaseViewModel()
        // The first call only sets the known market types; its result is not checked.
        details.hasMarketTypesChanged(listOf(game(1)))
        details.selectedMarketType = HardcodedMarketType.MAIN

        assertTrue(details.hasMarketTypesChanged(listOf(game(1, 15))))
        assertEquals(HardcodedMarketType.MAIN, details.selectedMarketType)
        // With only type 15 left, MAIN is no longer kept and the choice becomes ALL.
        assertTrue(details.hasMarketTypesChanged(listOf(game(15))))
        assertEquals(HardcodedMarketType.ALL, details.selectedMarketType)
    }
}
