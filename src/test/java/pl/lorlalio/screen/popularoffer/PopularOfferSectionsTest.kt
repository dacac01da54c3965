/*
 * Unit test of the list PopularOfferViewModel builds for the home screen. While nothing is loaded,
 * each section shows a loading placeholder. Once the sections are set, empty ones disappear and
 * the popular outcomes are cut down to one entry per event, ordered by start time. Robolectric is
 * used here to supply real resources for the resources provider.
 */
package pl.lorlalio.screen.popularoffer

import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.common.provider.AndroidResourcesProvider
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.screen.common.tilesitems.items.categoryname.TileCategoryNameItem
import pl.lorlalio.screen.common.tilesitems.items.loadingbanner.LoadingBannerTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.LoadingPopularOutcomesTileItem
import pl.lorlalio.screen.common.tilesitems.items.navigation.NavigationTilesItem
import pl.lorlalio.screen.common.tilesitems.items.popularoutcomes.PopularOutcomesTileItem

/** The home list: a section still loading shows its placeholder, a loaded empty one goes away. */
@RunWith(RobolectricTestRunner::class)
class PopularOfferSectionsTest {

    /**
     * Builds an outcome event from an id, a start time this many hours from now and a bets
     * counter; all other fields are the same for every call.
     */
    private fun outcomeEvent(id: Long, startsInHours: Long, betsCounter: Int) = PopularOutcomeEvent(
        id, null, "event $id", ZonedDateTime.now().plusHours(startsInHours), EventType(1), 1, 101, 1001,
        "sport", "country", "league", null, 1, emptyList(), null, betsCounter
    )

    @Test
    fun loadingSectionsShowPlaceholdersEmptyOnesGoAndPopularOutcomesAreOnePerEventByStart() {
        val home = PopularOfferViewModel(AndroidResourcesProvider(RuntimeEnvironment.getApplication().resources), mutableListOf())
        val loading = home.getPopularOfferItems()
        // The banner placeholder comes first, followed by the navigation tiles.
        assertEquals(LoadingBannerTileItem::class, loading[0]::class)
        assertEquals(NavigationTilesItem::class, loading[1]::class)
        assertEquals(4, loading.count { it is TileCategoryNameItem }) // live, outcomes, leagues, events
        // Two outcome placeholders appear while the outcomes are still loading.
        assertEquals(2, loading.count { it is LoadingPopularOutcomesTileItem })

        home.bannersGroup = BannersGroup(emptyList(), null)
        home.popularLiveEventsIds = emptyList()
        home.popularLeagues = emptyList()
        home.popularEvents = emptyList()
        // Every section except the outcomes is loaded empty, so only the outcomes should keep a
        // header.
        home.popularOutcomeEvents = listOf(outcomeEvent(1, 5, 3), outcomeEvent(2, 9, 1), outcomeEvent(1, 5, 9), outcomeEvent(3, 1, 2))
        val loaded = home.getPopularOfferItems()
        assertEquals(listOf(NavigationTilesItem::class, TileCategoryNameItem::class, PopularOutcomesTileItem::class), loaded.map { it::class })
        val outcomes = (loaded[2] as PopularOutcomesTileItem).popularOutcomeEvents.map { it.popularOutcomeEvent }
        // Of the two id-1 entries, the one with 9 bets remains; sorted by start time the order is
        // id 3 (1 h), id 1 (5 h), id 2 (9 h).
        assertEquals(listOf(3L to 2, 1L to 9, 2L to 1), outcomes.map { it.id to it.betsCounter })
    }
}
