/*
 * Drives a search screen. Typing three or more characters runs a quick search for suggestions.
 * Submitting a phrase loads pregame events for it, zipped with the running live events. Any
 * prematch suggestions missing from that pregame list are then fetched before the results are
 * drawn. All state lives in one SearchViewModel, which also holds the in-flight requests, so a new
 * request of a kind disposes the previous one first. Outcome taps look up events among the loaded
 * ones and pass them to the base class's coupon handling.
 */
package pl.lorlalio.screen.search

import io.reactivex.rxjava3.functions.BiFunction
import pl.lorlalio.base.eventsbase.BaseEventPresenter
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.QuickSearchResponse

class SearchPresenter(
        val resourcesProvider: ResourcesProvider,
        val communicationService: CommunicationService,
        val liveCommunicationService: LiveCommunicationService,
        analyticsService: AnalyticsService,
        couponProvider: CouponProvider,
        eventsBroadcaster: EventsBroadcaster,
        fastCouponProvider: FastCouponProvider
) : BaseEventPresenter<SearchView>(couponProvider, eventsBroadcaster, fastCouponProvider, analyticsService) {

    companion object

    /**
     * The view model is seeded with the coupon's current items; reloadEventsList replaces them
     * when the coupon changes.
     */
    private val searchViewModel = SearchViewModel(resourcesProvider, currentCoupon.allItems)

    override fun onAttachView(view: SearchView) {
        super.onAttachView(view)
        // On re-attach, results already loaded are drawn again without a new request.
        if (searchViewModel.allEvents.isNotEmpty()) {
            refreshSearchResults()
        }
    }

    override fun reloadEventsList() {
        searchViewModel.couponItems = currentCoupon.allItems
        refreshSearchResults()
    }

    fun searchPhrase(phrase: String) {
        // A newer phrase cancels the pending pregame request, so an older response cannot
        // overwrite the newer one.
        if (searchViewModel.isSearchReustInProgress) {
            searchViewModel.pregameSearchRequest?.dispose()
        }
        // Phrases under three characters, such as "ab", show the empty state without a request,
        // and the stored phrase is left unchanged.
        if (phrase.length >= 3) {
            searchViewModel.searchPhrase = phrase
            searchEvents()
        } else {
            view?.showEmptyState()
        }
    }

    private fun searchEvents() {
        view?.showLoading()
        // zipWith emits only after both the phrase lookup and the live call deliver. An error from
        // either one goes to showSearchError.
        searchViewModel.pregameSearchRequest = communicationService
                .getEventsByPhrase(searchViewModel.searchPhrase)
                .zipWith(liveCommunicationService.getRunningEvents().toSingle(), BiFunction<List<Event>, List<Event>, Pair<List<Event>, List<Event>>> { pregame, live -> pairEvents(pregame, live) })
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onSearchEventsLoaded(it) }, { showSearchError(it) })
    }

    private fun onSearchEventsLoaded(eventsPair: Pair<List<Event>, List<Event>>) {
        searchViewModel.pregameEvents = eventsPair.first
        searchViewModel.liveEvents = eventsPair.second
        // Prematch suggestions absent from the phrase results are fetched, so a suggestion the
        // user saw also appears in the full results.
        val missingEventsIds = getMissingPregameEventIds()
        if (missingEventsIds.isEmpty()) {
            refreshSearchResults()
        } else {
            loadMissingEvents(missingEventsIds)
        }
    }

    private fun pairEvents(pregame: List<Event>, live: List<Event>): Pair<List<Event>, List<Event>> {
        return Pair(pregame, live)
    }

    private fun loadMissingEvents(missingEventsIds: List<Long>) {
        // This fetch shares the pregameSearchRequest slot with searchEvents, so a later
        // searchPhrase call cancels it too.
        if (searchViewModel.isSearchReustInProgress) {
            searchViewModel.pregameSearchRequest?.dispose()
        }
        searchViewModel.pregameSearchRequest = communicationService
                .getEventsWithIds(missingEventsIds)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ addMissingPregameEvents(it) }, { showSearchError(it) })
    }

    private fun addMissingPregameEvents(missingPregameEvents: List<Event>) {
        // If pregameEvents is null, the safe call leaves it null and the fetched events are not
        // kept.
        searchViewModel.pregameEvents = searchViewModel.pregameEvents?.addAll(missingPregameEvents)
        refreshSearchResults()
    }

    /**
     * With suggestions [prematch 7, prematch 9, live 4] and pregame ids [7], this returns [9].
     * Null suggestions yield an empty list, and a null pregame list counts every prematch id as
     * missing.
     */
    private fun getMissingPregameEventIds(): List<Long> {
        return searchViewModel.quickSearchResults?.let { quickSearchResults ->
            val pregameEventIds = searchViewModel.pregameEvents?.map { event -> event.id }
            quickSearchResults.filter { result ->
                result.area == QuickSearchResponse.QuickSearchArea.PREMATCH_EVENT && !(pregameEventIds?.contains(result.id) ?: false)
            }.map { it.id }
        } ?: emptyList()
    }

    private fun refreshSearchResults() {
        view?.hideLoading()
        // Draws whatever searchViewModel.searchResults holds; an empty list shows the empty state
        // instead.
        if (searchViewModel.searchResults.isNotEmpty()) {
            view?.showSearchResult(searchViewModel.searchResults)
        } else {
            view?.showEmptyState()
        }
    }

    private fun showSearchError(throwable: Throwable) {
        view?.showQuickInfo(throwable.toString())
    }

    fun onSearchTextEdited(searchPhrase: String) {
        // Shorter edits send no request, so the previous suggestions stay on screen.
        if (searchPhrase.length >= 3) {
            quickSearch(searchPhrase)
        }
    }

    fun onQuickSearchItemClicked(quickSearchResponse: QuickSearchResponse) {
        // Loaded pregame and live events are dropped before navigating away; areas other than the
        // three below do nothing.
        searchViewModel.pregameEvents = null
        searchViewModel.liveEvents = null
        when (quickSearchResponse.area) {
            QuickSearchResponse.QuickSearchArea.LIVE_EVENT -> view?.showLiveEventDetailsView(quickSearchResponse.id)
            QuickSearchResponse.QuickSearchArea.PREMATCH_EVENT -> view?.showEventDetailsView(quickSearchResponse.id)
            QuickSearchResponse.QuickSearchArea.CATEGORY -> view?.showOffer(quickSearchResponse.id)
            else -> Unit
        }
    }

    private fun quickSearch(searchPhrase: String) {
        if (searchViewModel.isQuickSearchRequestInProgress) {
            searchViewModel.quickSearchRequest?.dispose()
        }
        searchViewModel.quickSearchRequest = communicationService
                .quickSearch(searchPhrase, 5)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onQuickSearchResultsLoaded(it) }, { showQuickSearchError(it) })
    }

    private fun onQuickSearchResultsLoaded(searchResults: List<QuickSearchResponse>) {
        // Stored so that getMissingPregameEventIds can compare it with the next full search.
        searchViewModel.quickSearchResults = searchResults
        view?.showQuickSearchResults(searchResults)
    }

    private fun showQuickSearchError(throwable: Throwable) {
        view?.showQuickInfo(throwable.toString())
    }

    fun onOutcomeClicked(eventId: Long, gameId: Long, outcomeId: Long) {
        // Looks up the event by id among the loaded events and hands it to the base class's click
        // handling.
        val event = searchViewModel.allEvents.firstOrNull { it.id == eventId }!!
        onOutcomeClick(event, gameId, outcomeId)
    }

    fun onOutcomeLongClicked(eventId: Long, gameId: Long, outcomeId: Long) {
        val event = searchViewModel.allEvents.firstOrNull { it.id == eventId }!!
        onOutcomeLongClick(event, gameId, outcomeId)
    }

    fun onEventDetailsClick(eventId: Long) {
        // An unknown id opens the pregame details screen, because null?.isLiveEvent() == true is
        // false.
        val event = searchViewModel.allEvents.firstOrNull { it.id == eventId }
        if (event?.isLiveEvent() == true) {
            view?.showLiveEventDetailsView(eventId)
        } else {
            view?.showEventDetailsView(eventId)
        }
    }

    fun addOutcomeFromFastCouponToCoupon(outcomeId: Long) {
        // An outcome already on the coupon is not added again.
        if (currentCoupon.containsItemWithOutcomeId(outcomeId)) {
            return
        }
        // associate keys games by id, so duplicate game ids collapse to the last one, and null
        // outcome lists count as empty. Every remaining game that contains the outcome triggers
        // onOutcomeClick.
        searchViewModel.allEvents.forEach { event ->
            event.games?.let { games ->
                games.associate { it.id to (it.outcomes ?: emptyList()) }.forEach { (gameId, outcomes) ->
                    if (outcomes.any { it.id == outcomeId }) {
                        onOutcomeClick(event, gameId, outcomeId)
                    }
                }
            }
        }
    }
}
