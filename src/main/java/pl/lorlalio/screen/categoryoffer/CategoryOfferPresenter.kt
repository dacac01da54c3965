/*
 * Shows pregame events for a fixed set of categories and loads them in a chain. The chain fetches
 * allowed game types, then the category sort order, then the events zipped with a string-to-long
 * map, while the view shows a loading indicator. onInitDataPrepared runs this chain only while no
 * sort order is stored, and otherwise reuses the view model's events. Rows that become visible
 * without outcomes for their selected game type are queued per game type in the view model. Those
 * queues are fetched one batch at a time, and each callback dequeues its batch and starts the
 * next.
 */
package pl.lorlalio.screen.categoryoffer

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.time.LocalDate
import pl.lorlalio.R
import pl.lorlalio.common.extension.update
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.common.eventslistbase.EventsListBasePresenter

class CategoryOfferPresenter(
    categoriesIds: Array<Long>,
    communicationService: CommunicationService,
    analyticsService: AnalyticsService,
    localCommunicationService: LocalCommunicationService,
    couponProvider: CouponProvider,
    eventsBroadcaster: EventsBroadcaster,
    fastCouponProvider: FastCouponProvider,
    resourcesProvider: ResourcesProvider,
    miscCommunicationService: MiscCommunicationService
) : EventsListBasePresenter<CategoryOfferView>(
    analyticsService,
    localCommunicationService,
    couponProvider,
    eventsBroadcaster,
    fastCouponProvider,
    resourcesProvider,
    miscCommunicationService,
    communicationService
) {

    //Constants
    companion object {
        const val LACK_OF_SPORT_WIDGET_ID = 0L
    }
    //Launch options
    private val categoryIds = categoriesIds

    override val viewModel = CategoryOfferViewModel(resourcesProvider)
    override val eventsListTypes: List<EventsListType> get() =
            listOf(EventsListType.PREGAME)

    private fun updateExpandedEvents(){
        // Rebuilds the list items from the current events and the locally stored expanded live
        // category types, so outcomes loaded later appear without reloading events.
        view?.updateEvents(viewModel.createExpandedListItemsFromEvents(localCommunicationService.getExpandedLiveCategoriesTypes()))
    }

//region Data loading
    private fun loadCategoriesSortOrder() {
        view?.showLoadingIndicator()

        // Both event loads store their subscription in getEventsDisposable, so the later events
        // request replaces this reference.
        viewModel.getEventsDisposable =
                communicationService.getAllCategoriesSortOrder()
                        .compose(RxTransformers.applySingleIoSchedulers())
                        .subscribe({ onCategoriesSortOrderLoaded(it) }, { handleError(it) })
    }

    private fun loadMultipleCategoriesEvents() {
        view?.showLoadingIndicator()

        // zipWith emits only after both requests succeed; if either fails, the whole load goes to
        // handleError.
        viewModel.getEventsDisposable = communicationService.getMultipleCategoriesEvents(categoryIds.toList())
                .zipWith(communicationService.getStatScoreMap(), EventsWithStatscorePairer)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onEventsWithStatscoreLoaded(it) }, { handleError(it) })
    }

//region Loading callbacks
    private fun onEventsWithStatscoreLoaded(eventsWithStatscoreMap: Pair<List<Event>, Map<String, Long>>) {
        viewModel.events = eventsWithStatscoreMap.first
        viewModel.statscoreMap = eventsWithStatscoreMap.second

        view?.hideLoadingIndicator()
        // Date filters are built from the full loaded event list.
        view?.showDatesFilters(getDatesWithEvents())
        showEvents(false)
    }

    private fun onCategoriesSortOrderLoaded(categoriesSortOrder: Map<Int, Int>) {
        viewModel.categoriesSortOrder = categoriesSortOrder
        // The sort order must be stored before this call; with no filtered events yet, it starts
        // the events load.
        showEventsOrLoad()
    }

    private fun handleError(error: Throwable) {
        view?.hideLoadingIndicator()
        view?.showQuickInfo(error.message ?: "")
    }
//endregion Loading callbacks
//endregion Data loading

    override fun updateFavouriteEvents() {}

    private fun getDatesWithEvents(): List<LocalDate?> {
        // Covers today and the six following days, seven dates in all.
        val dates = (0..6).map { LocalDate.now().plusDays(it.toLong()) }
        val result = dates.filter { date -> viewModel.events.any { it.startDate.toLocalDate() == date } }.toMutableList<LocalDate?>()
        // The null entry always comes first. For example, with events only on today+1 and today+3,
        // the result is [null, today+1, today+3].
        result.add(0, null)

        return result
    }

    private fun loadNextGameTypeEvents() {
        // Only one multi-game request runs at a time. IDs queued meanwhile are picked up because
        // both callbacks call this method again.
        if (viewModel.isRequestInProgress(viewModel.getMultiGamesDisposable)) {
            return
        }

        // The first game type with a non-empty queue is chosen; when every queue is empty, loading
        // stops here.
        val nextGameType = viewModel.eventsForGameTypeToLoad.filter { it.value.isNotEmpty() }.keys.firstOrNull() ?: return
        // The !! cannot fail, because the key was just taken from entries with non-empty lists.
        val eventsToLoad = viewModel.eventsForGameTypeToLoad[nextGameType]!!.toList() //copy, the stored list keeps changing

        viewModel.getMultiGamesDisposable =
                communicationService.getMultiGamesForEvents(eventsToLoad, nextGameType)
                        .compose(RxTransformers.applySingleIoSchedulers())
                        .subscribe({ onGameEventsLoaded(it, eventsToLoad, nextGameType) }, { onGameEventsError(it, eventsToLoad, nextGameType) })
    }
    private fun onGameEventsError(error: Throwable, eventsToLoad: List<Long>, gameType: String) {
        // A failed batch is dropped rather than retried, so loading moves on to the next game type
        // instead of looping on this one.
        viewModel.eventsForGameTypeToLoad.update(gameType) { it.removeAll(eventsToLoad) }
        view?.showQuickInfo(error.message ?: "")
        loadNextGameTypeEvents()
    }
    private fun onGameEventsLoaded(events: List<Event>, eventsToLoad: List<Long>, gameType: String) {
        viewModel.cachedEventsForGameType.update(gameType){ it.addAll(events) }

        viewModel.eventsWithoutOutcomesForGameType.update(gameType){
            // Requested IDs missing from the response are recorded as having no outcomes. For
            // example, requesting [1, 2, 3] and receiving events 1 and 3 records 2.
            it.addAll(eventsToLoad - events.map { it.id })
        }

        viewModel.eventsForGameTypeToLoad.update(gameType) {
            // removeAll is used instead of clearing, because onEventsShown may have queued new IDs
            // for this game type while the request ran.
            it.removeAll(eventsToLoad)
        }
        loadNextGameTypeEvents()
        updateExpandedEvents()
    }

//region UI calls
    override fun onInitDataPrepared() {
        // A stored date in the past is moved to today before anything is shown.
        resetPastSelectedDate()

        // A null sort order means the first load chain has not completed, so the full chain starts
        // from allowed game types.
        if (viewModel.categoriesSortOrder == null) {
            loadAllowedGameTypes()
        } else {
            showEventsOrLoad()
        }
    }


    fun onEventsShown(eventsIds: List<Long>) {
        // Events that already have outcomes, or that have no selected game type, are skipped.
        // Duplicate IDs are not queued twice.
        eventsIds
            .filter { !viewModel.hasEventOutcomesForSelectedGameType(it) }
            .forEach { eventId ->
                viewModel.getSelectedGameTypeForEvent(eventId)?.run {
                    val gameType = this
                    viewModel.eventsForGameTypeToLoad.update(gameType.id ?: ""){
                        if (it.contains(eventId)) return@update
                        it.add(eventId)
                    }
                } ?: return@forEach
            }
        loadNextGameTypeEvents()
    }

    fun onDateFilterClicked(date: LocalDate?) {
        // Choosing the same date again, including null, does nothing.
        if (viewModel.selectedDate == date) return

        viewModel.selectedDate = date
        showEventsOrLoad()
    }
//endregion UI calls
    override fun onEventDetailsClick(eventId: Long) {
        view?.showIncomingEventDetailsView(eventId, this.viewModel.getEventTitle(eventId))
    }



    private fun loadAllowedGameTypes() {
        viewModel.sportsAllowedGameTypesDisposable =
                miscCommunicationService.getAllowedGameTypes()
                        .compose(RxTransformers.applySingleIoSchedulers())
                        .subscribe(
                                {onAllowedGameTypesLoaded(it)},
                                {onAllowedGameTypesError(it)})
    }

    /**
     * The error is not shown, and loading continues to the sort order without allowed game types.
     */
    private fun onAllowedGameTypesError(throwable: Throwable){
        //todo show error?
        loadCategoriesSortOrder()
    }
    private fun onAllowedGameTypesLoaded(allowedGameTypes: List<SportAllowedGameTypes>){
        viewModel.sportsAllowedGameTypes = allowedGameTypes
        loadCategoriesSortOrder()
    }

    private fun showEventsOrLoad() {
        // An empty filtered list, whether nothing was loaded yet or the selected date has no
        // events, triggers a fresh load of all category events.
        if (viewModel.filteredEvents.isEmpty()) {
            loadMultipleCategoriesEvents()
        } else {
            showEvents(false)
        }
    }

    private fun resetPastSelectedDate() {
        // Only a non-null date before today is changed; null is left as is.
        if (viewModel.selectedDate?.isBefore(LocalDate.now()) == true) {
            viewModel.selectedDate = LocalDate.now()
        }
    }

    fun getCategoryName(): String {
        // With exactly one distinct category3Id, that category's name is returned. With no events
        // (size 0) or several categories, the string resource is used.
        val distinctCategories = viewModel.events.distinctBy { it.category3Id }
        return if(distinctCategories.size == 1)
            viewModel.events.firstOrNull()?.category3Name ?: ""
        else
            resourcesProvider.getString(R.string.dashboard_tab_events)
    }

    /**
     * Combines the zipped results into a Pair for onEventsWithStatscoreLoaded.
     */
    private object EventsWithStatscorePairer : BiFunction<List<Event>, Map<String, Long>, Pair<List<Event>, Map<String, Long>>> {
        override fun apply(events: List<Event>, statscore: Map<String, Long>) = Pair(events, statscore)
    }

    private object ThrowableIgnorer : Consumer<Throwable> {
        override fun accept(error: Throwable) {}
    }
}
