package pl.lorlalio.screen.search

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.items.categoryname.TileCategoryNameItem
import pl.lorlalio.screen.common.tilesitems.items.eventtiles.TileOfferEventItem
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventItem
import pl.lorlalio.screen.liveevents.model.AdditionalInfo

class SearchViewModel(
    val resourcesProvider: ResourcesProvider,
    var couponItems: List<CouponItem>,
    var quickSearchRequest: Disposable? = null,
    var pregameSearchRequest: Disposable? = null,
    var pregameEvents: List<Event>? = null,
    var liveEvents: List<Event>? = null,
    var quickSearchResults: List<QuickSearchResponse>? = null,
    var searchPhrase: String = "",
) : BaseViewModel() {

    val allEvents: List<Event> get() {
        // With a null pregameEvents the safe call yields null and the result is empty, so
        // liveEvents are dropped too, not returned alone.
        val result = pregameEvents?.addAll(liveEvents ?: emptyList())
        return result ?: emptyList()
    }

    /**
     * Live tiles come first, then pregame tiles. Each section's header is added only when that
     * section has at least one tile, so an empty section leaves no header.
     */
    val searchResults: List<BaseTileItem> get() {
        val result = mutableListOf<BaseTileItem>()

        val liveEvents = createLiveEventTiles()
        if (liveEvents.isNotEmpty()) {
            result.add(TileCategoryNameItem(resourcesProvider.getString(R.string.dashboard_tab_live)))
            result.addAll(liveEvents)
        }

        val pregameEvents = createPregameEventTiles()
        if (pregameEvents.isNotEmpty()) {
            result.add(TileCategoryNameItem(resourcesProvider.getString(R.string.dashboard_tab_events)))
            result.addAll(pregameEvents)
        }

        return result
    }

    val isQuickSearchRequestInProgress: Boolean get() {
        return isRequestInProgress(quickSearchRequest)
    }

    /**
     * Reports on pregameSearchRequest, not quickSearchRequest.
     */
    val isSearchReustInProgress: Boolean get() {
        return isRequestInProgress(pregameSearchRequest)
    }

    private fun createLiveEventTiles(): List<BaseTileItem> {
        // Live events are narrowed here by a case-insensitive name match on searchPhrase. Pregame
        // events below get no such filter and are shown as stored.
        return liveEvents?.filter { it.name.contains(searchPhrase, ignoreCase = true) }?.map { event ->
            val outcome = couponItems.find { it.eventId == event.id }
            // The first coupon item with a matching eventId gives the selection. Events not on the
            // coupon get -1L. Both info fields are built from the same event when the tile is
            // created.
            TileLiveEventItem(
                event = event,
                selectedOutcomeId = outcome?.outcome?.id ?: -1L,
                additionalInfos = AdditionalInfo.getAdditionalInfoForEvent(event),
                oldAdditionalInfos = AdditionalInfo.getAdditionalInfoForEvent(event)
            )
        } ?: emptyList()
    }

    private fun createPregameEventTiles(): List<BaseTileItem> {
        return this.pregameEvents?.map { event ->
            val outcome = couponItems.find { it.eventId == event.id }
            TileOfferEventItem(
                event = event,
                selectedOutcomeId = outcome?.outcome?.id ?: -1L
            )
        } ?: emptyList()
    }
}
