/*
 * Extends the shared event details view model with a bet builder tab. When the event carries a bet
 * builder model, BETBUILDER is inserted into the market tab list. While that tab is selected, the
 * list holds a single bet builder item instead of the base market items. It also keeps the booked
 * statistics events and their request handle, and reports whether the event or statistics request
 * is in progress.
 */
package pl.lorlalio.screen.eventdetails

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.ExpandedGameType
import pl.lorlalio.communication.model.ExpandedMarketType
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.HardcodedMarketType
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseViewModel
import pl.lorlalio.screen.common.model.BetBuilderExpandableItem

class EventDetailsViewModel(
  var bookedEvents: List<StatScoreBookedEvent>? = null,
  var getEventStatisticsRequest: Disposable? = null
) : EventDetailsBaseViewModel() {

    override fun createListItemsFromEvent(
        event: Event,
        expandedMarketTypes: List<ExpandedMarketType>,
        expandedGameTypes: List<ExpandedGameType>,
        resourcesProvider: ResourcesProvider
    ): List<ExpandableItem> {
        // check if betbuilder tab is active
        if(selectedMarketType == HardcodedMarketType.BETBUILDER) {
            // With the bet builder tab selected the base market list is never built, and an event
            // without a bet builder model yields an empty list rather than falling through to the
            // base items.
            return if(event.betBuilderModel != null) {
                listOf(BetBuilderExpandableItem())
            }
            else {
                emptyList()
            }
        }

        return super.createListItemsFromEvent(event, expandedMarketTypes, expandedGameTypes, resourcesProvider)
    }

    override fun getAllMarketTypes(games: List<Game>?): List<HardcodedMarketType> {
        // The base result is copied to a mutable list so the extra tab can be inserted at a
        // position.
        val marketTypes = super.getAllMarketTypes(games).toMutableList()
        // check if BetBuilder is available, if so add BETBUILDER MarketType right after the last MAIN or FAVOURITES entry
        if(event?.betBuilderModel != null) {
            // indexOfLast returns -1 when neither MAIN nor FAVOURITES is present, so the +1 gives
            // 0 and the tab goes first; for [MAIN, FAVOURITES, X] it gives 2, placing BETBUILDER
            // between FAVOURITES and X.
            val favouritesIndex = marketTypes.indexOfLast { it == HardcodedMarketType.MAIN || it == HardcodedMarketType.FAVOURITES}+1
            marketTypes.add(favouritesIndex, HardcodedMarketType.BETBUILDER)
        }
        return marketTypes
    }

    fun isGetEventRequestInProgress() = isRequestInProgress(getEventRequest)

    fun isGetEventStatisticsRequestInProgress() = isRequestInProgress(getEventStatisticsRequest)

}
