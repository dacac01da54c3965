/*
 * Unit-tests OfferViewModel's filtering with three events built in place, without any screen.
 * Choosing a sport, a country within it, and then the favourites entry each narrow filteredEvents.
 * getSportFilters lists the choices with their event counts. The events differ only in their
 * sport, country and league ids.
 */
package pl.lorlalio.screen.offer

import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.common.provider.AndroidResourcesProvider
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.screen.liveevents.model.Category2Type
import pl.lorlalio.screen.offer.OfferViewModel.Companion.ALL_SPORTS
import pl.lorlalio.screen.offer.OfferViewModel.Companion.FAVOURITES_LEAGUES

/** The sport, favourites and country choices of the sports offer, and the sport filter they build. */
@RunWith(RobolectricTestRunner::class)
class OfferFilterTest {

    /**
     * Builds an event from the given ids; names are derived from them, the time is now, and the
     * remaining fields are empty or null.
     */
    private fun event(id: Long, sport: Int, country: Int, league: Int) = Event(
        id, null, "event $id", ZonedDateTime.now(), EventType(1), sport, country, league,
        "sport $sport", "country $country", "league $league", null, 0, emptyList(), null, null, null, null, null, null
    )

    @Test
    fun sportFavouritesAndCountryChoicesNarrowTheEvents() {
        val offer = OfferViewModel(
            AndroidResourcesProvider(RuntimeEnvironment.getApplication().resources),
            events = listOf(event(1, 1, 101, 1001), event(2, 1, 102, 1003), event(3, 5, 501, 5001)),
            categoriesSortOrder = mapOf(5 to 1, 1 to 2)
        )
        // Read anew on each call, so each check sees the state after the latest change.
        fun shown() = offer.filteredEvents.map { it.id }

        // With no choice made, all three events pass, in the order given.
        assertEquals(listOf(1L, 2L, 3L), shown())
        offer.selectedSportId = 1
        assertEquals(listOf(1L, 2L), shown())
        // filteredCategory2 is keyed by sport id; limiting sport 1 to country 102 leaves only
        // event 2.
        offer.filteredCategory2[1] = Category2Type(102, "country 102")
        assertEquals(listOf(2L), shown())
        // Setting the all-countries entry for sport 1 lifts the country limit again.
        offer.filteredCategory2[1] = offer.ALL_CATEGORIES_2
        assertEquals(listOf(1L, 2L), shown())
        // League 5001 belongs to event 3 only, so the favourites choice shows just that event,
        // whatever sport was chosen before.
        offer.pinnedLeagues = mutableListOf(5001L)
        offer.selectedSportId = FAVOURITES_LEAGUES
        assertEquals(listOf(3L), shown())

        // All and Favourites lead, then the sports in their sort order, each with its count.
        assertEquals(
            listOf(ALL_SPORTS to 3, FAVOURITES_LEAGUES to 1, 5 to 1, 1 to 2),
            offer.getSportFilters().map { it.itemId to it.eventsCount }
        )
    }
}
