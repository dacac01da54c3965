/*
 * Drives the pregame offer screen from two selections kept in OfferViewModel: a date, null or one
 * from getDatesForWeek, and a sport id, where -3 and -2 without a date show category lists instead
 * of events. Startup applies the startup filter and loads the allowed game types. Then, on success
 * or failure, it loads all categories zipped with the statscore map and routes through
 * onDateFilterClicked. Date and sport clicks pick one of four loaders that store results on the
 * view model and render them. Events reported as shown are queued per game type and fetched one
 * request at a time.
 */
package pl.lorlalio.screen.offer

import java.time.LocalDate
import pl.lorlalio.common.extension.update
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.pregame.LeagueDetails
import pl.lorlalio.communication.analytics.events.pregame.ViewCategoryDetailsByDate
import pl.lorlalio.communication.analytics.events.pregame.ViewCategoryList
import pl.lorlalio.communication.analytics.events.pregame.ViewCategoryListByDate
import pl.lorlalio.communication.analytics.events.pregame.ViewCategorySportSelected
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Category
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.common.eventslistbase.EventsListBasePresenter
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem

/**
 * startupFilter is read once by applyStartupFilter and then set to null; initSportFilter is
 * consulted only when startupFilter is 4, where a null falls back to sport id -3.
 */
class OfferPresenter(
        communicationService: CommunicationService,
        analyticsService: AnalyticsService,
        localCommunicationService: LocalCommunicationService,
        miscCommunicationService: MiscCommunicationService,
        couponProvider: CouponProvider,
        eventsBroadcaster: EventsBroadcaster,
        fastCouponProvider: FastCouponProvider,
        resourcesProvider: ResourcesProvider,
        var startupFilter: Int?,
        val initSportFilter: Int?): EventsListBasePresenter<OfferView>(
        analyticsService,
        localCommunicationService,
        couponProvider,
        eventsBroadcaster,
        fastCouponProvider,
        resourcesProvider,
        miscCommunicationService,
        communicationService
) {

    override val viewModel = OfferViewModel(resourcesProvider)

    private fun logCategoryViewEvent() {
        // Sport id -3 logs the list-by-date event and any other id logs the details-by-date event;
        // both carry the day offset from timeDiffToSelectedDate.
        if (viewModel.selectedSportId == -3) {
            analyticsService.logEvent(ViewCategoryListByDate(timeDiffToSelectedDate()))
        } else {
            analyticsService.logEvent(ViewCategoryDetailsByDate(timeDiffToSelectedDate()))
        }
    }

    /**
     * Computed as today minus the selected date in epoch days, so a selected date two days ahead
     * gives -2. The !! needs a date, which holds because the only caller, loadEventsByDate, is
     * reached only after a non-null date has been stored.
     */
    private fun timeDiffToSelectedDate() = (LocalDate.now().toEpochDay() - viewModel.selectedDate!!.toEpochDay()).toInt()

    /**
     * PREGAME is the single events list type handed to the base presenter.
     */
    override val eventsListTypes = listOf(EventsListType.PREGAME)

    override fun onEventDetailsClick(eventId: Long) {
        view?.showIncomingEventDetailsView(eventId, viewModel.getEventTitle(eventId))
    }

    override fun onEventFavouriteClicked(eventId: Long, isFavourite: Boolean) {
        // favourites not implemented for this presenter
    }

    override fun updateFavouriteEvents() {
        // favourites not implemented for this presenter
    }

    /**
     * The startup filter runs first so that the date strip and the branches below see the
     * selection it makes.
     */
    override fun onInitDataPrepared() {
        analyticsService.logEvent(ViewCategoryList())
        applyStartupFilter()
        view?.showDatesFilters(getDatesForWeek(), viewModel.selectedDate)
        // With a date already selected nothing is loaded here, because startupFilter 2 sets
        // today's date and starts its own load in applyStartupFilter. A null categoriesSortOrder
        // means the categories-with-statscore chain has not completed yet, so it is started;
        // otherwise the stored data is reused and only the routing runs.
        if (viewModel.selectedDate == null) {
            if (viewModel.categoriesSortOrder == null) {
                loadAllowedGameTypes()
            } else {
                onDateFilterClicked(viewModel.selectedDate)
            }
        }
    }

    /**
     * A failed allowed-game-types request does not stop startup: categories are loaded anyway and
     * sportsAllowedGameTypes keeps its previous value.
     */
    private fun onAllowedGameTypesError(it: Throwable) {
        loadAllCategoriesWithStatscore()
    }

    private fun onAllowedGameTypesLoaded(it: List<SportAllowedGameTypes>) {
        viewModel.sportsAllowedGameTypes = it
        loadAllCategoriesWithStatscore()
    }

    /**
     * Results of getAllCategories go to allCategories and are rendered as the
     * favourites-or-empty-state list used for sport id -2.
     */
    private fun onAllCategoriesLoaded(it: List<Category>) {
        view?.hideLoadingIndicator()
        viewModel.allCategories = it
        showFavouritesOrEmptyState()
    }

    /**
     * Results of getCategories go to sportCategories, which hideFilterAndLoadCategories later
     * reuses instead of reloading.
     */
    private fun onSportCategoriesLoaded(it: List<Category>) {
        view?.hideLoadingIndicator()
        viewModel.sportCategories = it
        showExpandableCategories()
    }

    private fun showCategoriesError(it: Throwable) {
        view?.hideLoadingIndicator()
        // A throwable without a message yields an empty quick info text.
        view?.showQuickInfo(it.message ?: "")
    }

    /**
     * Both parts of the zip arrive together; showEvents(false) then renders them through the
     * branch matching the current filters.
     */
    private fun onCategoriesWithEventsLoaded(it: Pair<List<Category>, List<Event>>) {
        view?.hideLoadingIndicator()
        viewModel.sportCategories = it.first
        viewModel.events = it.second
        showEvents(false)
    }

    private fun onEventsLoaded(it: List<Event>) {
        view?.hideLoadingIndicator()
        viewModel.events = it
        showEvents(false)
    }

    private fun onCategoriesWithStatscoreLoaded(allCategoriesWithStatscoreMap: Pair<List<Category>, Map<String, Long>>) {
        // Builds a categoryId to sortOrder map, where toMap keeps the last entry for a repeated
        // id; for example, [(5,1),(5,4)] gives {5=4}. Once this is non-null, onInitDataPrepared
        // skips the whole startup chain.
        viewModel.categoriesSortOrder = allCategoriesWithStatscoreMap.first
                .map { it.categoryId to it.sortOrder }
                .toMap()
        viewModel.allCategories = allCategoriesWithStatscoreMap.first
        viewModel.statscoreMap = allCategoriesWithStatscoreMap.second
        // Startup ends by routing the current selectedDate, whether null or the startup date,
        // through the same dispatch as a user click.
        onDateFilterClicked(viewModel.selectedDate)
    }

    private fun showLoadError(it: Throwable) {
        view?.hideLoadingIndicator()
        view?.showQuickInfo(it.message ?: "")
    }

    /**
     * Without a date the options come from getSportFiltersFromCategories and with a date from
     * getSportFilters; the current sport id is passed as the selection.
     */
    private fun updateSportFilter() {
        view?.showSportFilter(
                if (viewModel.selectedDate == null) {
                    viewModel.getSportFiltersFromCategories()
                } else {
                    viewModel.getSportFilters()
                },
                viewModel.selectedSportId)
    }

    private fun updateExpandedEvents() {
        // Called after multi-game results are cached; the items are rebuilt from the view model
        // using the expanded category types read from local storage.
        view?.updateEvents(viewModel.createExpandedListItemsFromEvents(localCommunicationService.getExpandedLiveCategoriesTypes()))
    }

    private fun loadAllCategories() {
        // The sport filter is refreshed before the request, so it reflects the newly selected
        // sport id at once.
        updateSportFilter()
        view?.showLoadingIndicator()
        // getCategoriesDisposable is shared with loadCategories, and getEventsDisposable with the
        // three event loaders below, so each field holds the handle of whichever request of its
        // group started last.
        viewModel.getCategoriesDisposable = communicationService.getAllCategories()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { onAllCategoriesLoaded(it) },
                        { showCategoriesError(it) }
                )
    }

    private fun loadCategories() {
        view?.showLoadingIndicator()
        viewModel.getCategoriesDisposable = communicationService.getCategories()
                .compose(RxTransformers.applyMaybeIoSchedulers())
                .subscribe(
                        { onSportCategoriesLoaded(it) },
                        { showCategoriesError(it) }
                )
    }

    private fun loadEventsByDate() {
        view?.showLoadingIndicator()

        // Logged before the request, so the view event is recorded even when loading fails.
        logCategoryViewEvent()

        viewModel.getEventsDisposable = communicationService.getEventsByDate(viewModel.selectedDate!!)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { onEventsLoaded(it) },
                        { showLoadError(it) }
                )
    }

    private fun loadEventsByCategory() {
        // SportType.withId receives the current sport id as a Long, and only its name is logged.
        analyticsService.logEvent(ViewCategorySportSelected(SportType.withId(viewModel.selectedSportId.toLong()).name))
        view?.showLoadingIndicator()
        // zipWith emits only when both getCategories and getEventsByCategory succeed; an error
        // from either reaches showLoadError.
        viewModel.getEventsDisposable = communicationService.getCategories()
                .zipWith(communicationService.getEventsByCategory(viewModel.selectedSportId.toLong())
                ) { categories, events -> zipCategoriesWithEvents(categories, events) }
                .compose(RxTransformers.applyMaybeIoSchedulers())
                .subscribe(
                        { onCategoriesWithEventsLoaded(it) },
                        { showLoadError(it) }
                )
    }

    private fun loadAllCategoriesWithStatscore() {
        view?.showLoadingIndicator()
        // Categories and the statscore map are zipped into one Pair so that
        // onCategoriesWithStatscoreLoaded can store the sort order, the categories and the map
        // together.
        viewModel.getEventsDisposable = communicationService.getAllCategories()
                .zipWith(communicationService.getStatScoreMap()
                ) { categories, statscoreMap -> zipCategoriesWithStatscore(categories, statscoreMap) }
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { onCategoriesWithStatscoreLoaded(it) },
                        { showLoadError(it) }
                )
    }

        /**
         * Both outcomes continue into loadAllCategoriesWithStatscore, so this is the entry to the
         * startup chain; it is started from onInitDataPrepared or, for startupFilter 2, from
         * applyStartupFilter.
         */
        private fun loadAllowedGameTypes() {
            viewModel.sportsAllowedGameTypesDisposable = miscCommunicationService.getAllowedGameTypes()
                    .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { onAllowedGameTypesLoaded(it) },
                    { onAllowedGameTypesError(it) }
                )
        }

    // Today and the next six days, preceded by null for "no date selected"
    private fun getDatesForWeek(): List<LocalDate?> {
        // The list has eight entries in total, and the null at index 0 is the same no-date state
        // that the dispatch methods test with selectedDate == null.
        val dates: MutableList<LocalDate?> = (0L..6L)
                .map { LocalDate.now().plusDays(it) }
                .toMutableList()
        dates.add(0, null)
        return dates
    }

    /**
     * The date is stored before dispatching because every branch and loader reads selectedDate.
     * The two special sport ids are checked before the general no-date case. For example, a null
     * date with sport 7 goes to loadEventsByCategory, and any non-null date goes to
     * loadEventsByDate whatever the sport.
     */
    fun onDateFilterClicked(date: LocalDate?) {
        viewModel.selectedDate = date
        when {
            date == null && viewModel.selectedSportId == -3 ->
                            hideFilterAndLoadCategories()
            date == null && viewModel.selectedSportId == -2 ->
                loadAllCategories()
            date == null -> loadEventsByCategory()
            else -> loadEventsByDate()
        }
    }

    private fun hideFilterAndLoadCategories() {
        view?.hideSportFilter()
        // sportCategories is kept after the first getCategories result, so later switches back to
        // this view render without a request.
        if (viewModel.sportCategories == null) {
            loadCategories()
        } else {
            showExpandableCategories()
        }
    }

    /**
     * Unlike onSportFilterItemClicked, this ignores the selected date: -2 always reloads all
     * categories, and every other id reloads categories together with that sport's events.
     */
    fun onSportClicked(sportId: Int, sportName: String) {
        viewModel.selectedSportId = sportId
        if (viewModel.selectedSportId == -2) {
            loadAllCategories()
        } else {
            loadEventsByCategory()
        }
    }

    fun onSportFilterItemClicked(sportId: Int) {
        viewModel.selectedSportId = sportId

        // With a date selected, that date's events are already loaded, so only showEvents(false)
        // re-renders for the new sport; without a date, the same loaders as in onDateFilterClicked
        // run.
        when {
            viewModel.selectedDate == null && viewModel.selectedSportId == -3 ->
                hideFilterAndLoadCategories()
            viewModel.selectedDate == null && viewModel.selectedSportId == -2 ->
                loadAllCategories()
            viewModel.selectedDate == null -> loadEventsByCategory()
            else -> showEvents(false)
        }
    }

    fun onEventCategoryClicked(categoryId: Int, categoryName: String) {
        analyticsService.logEvent(LeagueDetails())
        // If any loaded event in the clicked category has an aggregated id, that category is
        // opened instead. For example, clicking 10 when an event has category3Id 10 and
        // category3AggregatedId 20 opens 20, named after an event whose category3Id is 20, or
        // otherwise given the clicked name.
        val aggregatedMirrorId = viewModel.events.firstOrNull { it.category3Id == categoryId && it.category3AggregatedId != null }?.category3AggregatedId
        if (aggregatedMirrorId != null) {
            val aggregatedMirrorCategoryId = aggregatedMirrorId.toInt()
            val aggregatedMirrorCategoryName = viewModel.events.firstOrNull {it.category3Id == aggregatedMirrorCategoryId}?.category3Name ?: categoryName
            // The statscore value is looked up with the category id as a string, and it is null
            // when there is no map or no entry.
            view?.showCategoryOffer(aggregatedMirrorCategoryId, aggregatedMirrorCategoryName, viewModel.statscoreMap?.get(aggregatedMirrorCategoryId.toString()))
        } else {
            view?.showCategoryOffer(categoryId, categoryName, viewModel.statscoreMap?.get(categoryId.toString()))
        }
    }

    fun onEventLeagueHeaderClicked(expandableItem: LiveEventLeagueHeaderExpandableItem) {
        // Headers that do not open a league view do nothing here.
        if (expandableItem.isOpeningLeagueView) {
            view?.showCategoryOffer(expandableItem.leagueId, expandableItem.title, viewModel.statscoreMap?.get(expandableItem.leagueId.toString()))
        }
    }

    fun onEventsShown(eventsIds: List<Long>)  {
        // Events that already have outcomes for their selected game type are skipped. The rest are
        // queued under that game type's id, or an empty string when the id is null, without
        // duplicates. Events with no selected game type are not queued.
        eventsIds
                .filterNot { eventId -> viewModel.hasEventOutcomesForSelectedGameType(eventId)
        }.forEach { eventId ->
            viewModel.getSelectedGameTypeForEvent(eventId)?.run {
                viewModel.eventsForGameTypeToLoad.update(id ?: "") {
                    if (!contains(eventId)) {
                        add(eventId)
                    }
                }
            }
        }
        // Starts draining the queue; loadMultiGames returns at once if a request is already
        // running.
        loadMultiGames()
    }

    private fun onMultiGamesLoaded(events: List<Event>, eventsToLoad: List<Long>, gameType: String) {
        // For example, eventsToLoad [1,2,3] returning events 1 and 3 caches both, records 2 as
        // without outcomes, and removes all three from the queue.
        viewModel.cachedEventsForGameType.update(gameType) {
            addAll(events)
        }
        viewModel.eventsWithoutOutcomesForGameType.update(gameType) {
            addAll(eventsToLoad - events.map { event -> event.id })
        }
        viewModel.eventsForGameTypeToLoad.update(gameType) {
            removeAll(eventsToLoad)
        }
        // Chains the request for the next non-empty game type queue before refreshing the list.
        loadMultiGames()
        updateExpandedEvents()
    }

    private fun loadMultiGames() {
        // Only one multi-games request runs at a time. After one finishes, the next batch is taken
        // from onMultiGamesLoaded or from a new onEventsShown. On error, nothing is removed, so
        // the ids stay queued.
        if (viewModel.isRequestInProgress(viewModel.getMultiGamesDisposable)) {
            return
        }
        // Picks the first game type with a non-empty queue, or returns if there is none. The ids
        // are copied with toList so that the callback works with the exact batch that was sent.
        val gameType = viewModel.eventsForGameTypeToLoad.filterValues{ it.isNotEmpty()}.keys.firstOrNull() ?: return
        val eventsToLoad = viewModel.eventsForGameTypeToLoad[gameType]!!.toList()
        viewModel.getMultiGamesDisposable = communicationService
                .getMultiGamesForEvents(eventsToLoad, gameType)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { onMultiGamesLoaded(it, eventsToLoad, gameType) },
                        IgnoreErrorConsumer
                )
    }

    override fun showEvents(shouldStartTimer: Boolean) {
        // For the two special sport ids without a date, category lists replace the base rendering;
        // every other combination uses the base implementation, and the sport filter is refreshed
        // in all cases.
        when {
            viewModel.selectedDate == null && viewModel.selectedSportId == -3 ->
                showExpandableCategories()
            viewModel.selectedDate == null && viewModel.selectedSportId == -2 ->
                showFavouritesOrEmptyState()
            else -> {
                super.showEvents(shouldStartTimer)
            }
        }
        updateSportFilter()
    }

    private fun showExpandableCategories() {
        // If the view model returns no expandable items, the method returns without calling the
        // view.
        view?.showEvents(viewModel.getCategoriesExpandableItems() ?: return, emptyList(), false)
    }

    private fun showFavouritesOrEmptyState() {
        view?.showEvents(viewModel.getFavouritesCategoriesOrEmptyStateExpandableItems(), emptyList(), false)
    }

    // The startup filter is applied once and then cleared
    private fun applyStartupFilter() {
        // 1 selects sport id -2, 3 selects soccer and 4 selects initSportFilter or -3. 2 selects
        // today's date and starts the startup load itself, because onInitDataPrepared loads
        // nothing once a date is set. Any other value, including null, changes nothing.
        when (startupFilter) {
            1 -> {
                viewModel.selectedSportId = -2
            }
            3 -> {
                viewModel.selectedSportId = SportType.SOCCER.id.toInt()
            }
            2 -> {
                viewModel.selectedDate = LocalDate.now()
                loadAllowedGameTypes()
            }
            4 -> {
                viewModel.selectedSportId = initSportFilter ?: -3

            }
        }
        startupFilter = null
    }

    /**
     * These combiners for zipWith pair both results so that a single onSuccess callback receives
     * them.
     */
    private fun zipCategoriesWithEvents(categories: List<Category>, events: List<Event>) =
        categories to events

    private fun zipCategoriesWithStatscore(categories: List<Category>, statscoreMap: Map<String, Long>) =
        categories to statscoreMap

    companion object {
        private const val DEFAULT_FILTER = 3
    }
}
