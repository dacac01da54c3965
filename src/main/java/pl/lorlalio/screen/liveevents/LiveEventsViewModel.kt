/*
 * Holds the live, popular-upcoming and calendar event lists and derives from whichever tab is
 * selected the events, sport filters, game types and list items the screen shows. selectedEvents
 * picks and sorts the source list by selectedEventType, basedFilteredEvents narrows it by
 * selectedSportId through filterBySelectedTab, and filteredEvents further narrows it by the
 * category-2 choice kept by the base class. Calendar items are also limited to
 * selectedCalendarDate, which never reads as a day before today. setLiveEvents should receive each
 * new live payload, since it moves the previous list into oldLiveEvents before replacing it.
 */
package pl.lorlalio.screen.liveevents

import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import pl.lorlalio.R
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.model.SportTypeStorageItem
import pl.lorlalio.communication.model.liveinfo.LiveGameTypeConfig
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseViewModel
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem
import pl.lorlalio.screen.common.model.CalendarDateFilterExpandableItem
import pl.lorlalio.screen.common.model.CalendarEventExpandableItem
import pl.lorlalio.screen.common.model.CategoryLabelExpandableItem
import pl.lorlalio.screen.common.model.EmptyStateExpandableItem
import pl.lorlalio.screen.common.model.EventPopularUpcomingOutcomeExpandableItem
import pl.lorlalio.screen.liveevents.EventTypeTab.CALENDAR
import pl.lorlalio.screen.liveevents.EventTypeTab.INCOMING
import pl.lorlalio.screen.liveevents.EventTypeTab.LIVE

class LiveEventsViewModel(
        resourcesProvider: ResourcesProvider,
        var gameTypeConfigurations: Map<String, List<LiveGameTypeConfig>>? = null,
        var getEventsError: Throwable? = null,
        var getUpcomingEventsRequest: Disposable? = null,
        var getLiveEventsRequest: Disposable? = null) : EventsListBaseViewModel(resourcesProvider) {

    /**
     * Negative ids mark the pseudo sport filters that filterBySelectedTab and createSportFilters
     * treat specially instead of matching them against category1Id.
     */
    companion object {
        const val ALL_SPORTS_FILTER_ID = -312
        const val VIDEO_FILTER_ID = -313
        const val FAVOURITES_FILTER_ID = -314

        const val EXPANDED_LEGAUES_AMOUNT = 5
    }

    private var liveEventsList: List<Event>? = null
    val liveEvents: List<Event>?
        get() = liveEventsList
    var upcomingEvents: List<PopularOutcomeEvent>? = null
    var calendarEvents: List<Event>? = null
    private var selectedDate: LocalDate = LocalDate.now()

    var selectedEventType = EventTypeTab.LIVE
    var oldLiveEvents: MutableList<Event> = mutableListOf()
    var selectedSportId: Int = ALL_SPORTS_FILTER_ID

    /**
     * Keeps an event if it has games, or if it has extended live info and has already started; an
     * event with gamesCount 0 that has not started yet is dropped.
     */
    private fun filterOutUnavailableEvents(events: List<Event>): List<Event> {
        return events.filter {
            it.gamesCount != 0
                    || (it.hasExtendedLiveInfo() && !it.isLiveEventBeforeStart())
        }
    }

    /**
     * True only when selectedSportId is none of the three pseudo filter ids.
     */
    private fun isSportFilterSelected() =
            selectedSportId != ALL_SPORTS_FILTER_ID
                    && selectedSportId != VIDEO_FILTER_ID
                    && selectedSportId != FAVOURITES_FILTER_ID

    /**
     * When no real sport is selected, or that sport has no category-2 choice or has
     * ALL_CATEGORIES_2, every event passes unchanged.
     */
    private fun filterByCategory2(events: List<Event>): List<Event> {
        return events.filter { event ->
            val category = filteredCategory2[selectedSportId]
            if (isSportFilterSelected() && category != null && category != ALL_CATEGORIES_2) {
                category.categoryId == event.category2Id
            } else {
                true
            }
        }
    }

    /**
     * distinctBy keeps the first game of each game type, in event order, so later events cannot
     * add a second game of the same type.
     */
    private fun collectDistinctGamesForSport(sportId: Long): List<Game> {
        return basedFilteredEvents
                .filter { it.category1Id == sportId.toInt() }
                .flatMap { it.games.orEmpty() }
                .distinctBy { it.gameType }
    }

    /**
     * A game type is kept on the INCOMING tab always, otherwise only if its game is the main game
     * or the sport's config lists it. Order follows the config sortId, falling back to the numeric
     * game type: a type 7 configured with sortId 1 comes before an unconfigured type 3. Types
     * unknown to gameTypes are dropped by mapNotNull.
     */
    override fun getGameTypesForSportId(sportId: Long): List<GameType> {
        val configs = gameTypeConfigurations?.get(sportId.toString())

        fun shouldFilterGamesForSportId(game: Game): Boolean = when {
            selectedEventType == EventTypeTab.INCOMING -> true
            game.gameLiveInfo?.mainGame == true -> true
            configs?.any { it.gameType == game.gameType.toInt() } == true -> true
            else -> false
        }

        fun sortIdOf(game: Game): Int = configs
                ?.find { config -> config.gameType == game.gameType.toInt() }
                ?.sortId
                ?: game.gameType.toInt()

        return collectDistinctGamesForSport(sportId).filter { shouldFilterGamesForSportId(it) }
                .sortedBy { sortIdOf(it) }
                .mapNotNull { inputGame -> gameTypes.getGameTypeFromId(inputGame.gameType) }
    }

    override fun shouldShowSportTypeName(): Boolean = !isSportFilterSelected()

    /**
     * Games without a sortOrder rank as Int.MAX_VALUE, so they come last; returns null when the
     * event has no games.
     */
    fun getFirstGame(event: Event): Game? {
        return event.games?.minByOrNull { it.gameLiveInfo?.sortOrder ?: Int.MAX_VALUE }
    }

    /**
     * Filters by the clamped selectedCalendarDate, sorts by start, then applies the sport tab
     * filter; yields an empty list when calendarEvents is null.
     */
    private fun getFilteredCalendarEvents() = calendarEvents
            ?.filter { it.startDate.toLocalDate() == selectedCalendarDate }
            ?.sortedBy { it.startDate }
            ?.let(::filterBySelectedTab)
            .orEmpty()

    /**
     * Favourites match on event id, video needs an available live stream, all sports returns the
     * list as is, and any other id is compared with category1Id.
     */
    private fun filterBySelectedTab(events: List<Event>) = when (selectedSportId) {
        FAVOURITES_FILTER_ID -> events.filter { event ->
            favouriteEventsIds.any { favouriteEventId -> favouriteEventId == event.id }
        }
        VIDEO_FILTER_ID -> events.filter { event -> event.eventLiveInfo?.isLiveStreamAvailable == true }
        ALL_SPORTS_FILTER_ID -> events
        else -> events.filter { event -> event.category1Id == selectedSportId }
    }

    /**
     * On the INCOMING tab stored selections are ignored, so the base class chooses without stored
     * preferences.
     */
    override fun getSelectedGameType(sportId: Long, gameTypes: List<GameType>, sportTypeStorageItems: List<SportTypeStorageItem>?): GameType? {
        val storedGameTypes = if (selectedEventType == EventTypeTab.INCOMING) null else sportTypeStorageItems
        return super.getSelectedGameType(sportId, gameTypes, storedGameTypes)
    }

    /**
     * Returns a copy, so later changes to oldLiveEvents do not affect what the caller received.
     */
    override val oldEvents: List<Event> get() = oldLiveEvents.toList()

    override fun showDateInLeagueHeaders() = false

    /**
     * Order matters: the current list is copied into oldLiveEvents before being replaced. A null
     * payload becomes an empty list, so after the first call liveEvents is never null.
     */
    fun setLiveEvents(events: List<Event>?) {
        oldLiveEvents.clear()
        liveEventsList?.let { oldLiveEvents.addAll(it) }
        liveEventsList = events?.let(::filterOutUnavailableEvents).orEmpty()
    }

    override fun hasTableLeagueRedirectionFromLeagueHeader(): Boolean = false

    fun isLiveEventsRequestInProgress(): Boolean = isRequestInProgress(getLiveEventsRequest)

    fun isUpcomingEventsRequestInProgress(): Boolean = isRequestInProgress(getUpcomingEventsRequest)

    override fun areItemsSwipable() = selectedEventType == LIVE

    override val expandedLeaguesCount get() = EXPANDED_LEGAUES_AMOUNT

    /**
     * false sorts before true, so events whose category3Id is pinned go first. Kotlin treats null
     * as smaller, so events missing a sort order come ahead of those that have one; id breaks
     * remaining ties.
     */
    override val eventsComparator: Comparator<Event> get() {
        // Events from pinned leagues go first
        val isPinnedComparator: Comparator<Event> = compareBy<Event> { event ->
            !pinnedLeagues.any { pinnedLeaguetId -> pinnedLeaguetId == event.category3Id?.toLong() }
        }
        val thenBy = isPinnedComparator
                .thenBy { it.eventLiveInfo?.parentSortOrder }
                .thenBy { it.eventLiveInfo?.categorySortOrder }
                .thenBy { it.startDate }
                .thenBy { it.id }

        return thenBy
    }

    override val filteredEvents: List<Event> get() = filterByCategory2(basedFilteredEvents)

    override val placeholder: List<ExpandableItem> get() {
        return listOf(
                EmptyStateExpandableItem(
                        if (selectedSportId == FAVOURITES_FILTER_ID) {
                            EmptyStateExpandableItem.EmptyStateType.LACK_OF_FAVOURITE_EVENTS
                        } else {
                            EmptyStateExpandableItem.EmptyStateType.LACK_OF_EVENTS
                        }
                )
        )
    }

    /**
     * The getter turns a past date into today, but the setter stores the raw value, so a stored
     * past date keeps reading as today.
     */
    var selectedCalendarDate: LocalDate
        get() = if (selectedDate.isBefore(LocalDate.now())) LocalDate.now() else selectedDate
        set(value) {
            selectedDate = value
        }

    override val basedFilteredEvents get() = selectedEvents?.let(::filterBySelectedTab).orEmpty()

    /**
     * Distinct days that have calendar events, from today onward, in ascending order.
     */
    val calendarDates: List<LocalDate>
        get() = calendarEvents
                ?.map { it.startDate.toLocalDate() }
                ?.distinct()
                ?.filter { !it.isBefore(LocalDate.now()) }
                ?.sorted()
                .orEmpty()


    /**
     * The date filter header always comes first and is enabled only when any calendar events
     * exist. An empty state item replaces the list when the chosen day has no events after
     * filtering.
     */
    fun createCalendarExpandableItems(): List<ExpandableItem> {
        val expandableItems = mutableListOf<ExpandableItem>()

        expandableItems.add(CalendarDateFilterExpandableItem(selectedCalendarDate,
                calendarEvents?.isNotEmpty() == true))

        val calendarEventsList = getFilteredCalendarEvents()
        if (calendarEventsList.isNotEmpty()) {
            expandableItems.addAll(calendarEventsList.map(::CalendarEventExpandableItem))
        } else {
            expandableItems.add(EmptyStateExpandableItem(EmptyStateExpandableItem.EmptyStateType.LACK_OF_EVENTS))
        }
        return expandableItems
    }

    /**
     * The header and items come from filteredEvents, not directly from upcomingEvents.
     * filteredEvents contains upcoming events only while the INCOMING tab is selected.
     */
    fun createUpcomingEventsExpandableItems(): List<ExpandableItem> {
        val expandableItems = mutableListOf<ExpandableItem>()
        if (upcomingEvents.isNullOrEmpty()) {
            expandableItems.add(EmptyStateExpandableItem(EmptyStateExpandableItem.EmptyStateType.LACK_OF_EVENTS))
        } else {
            expandableItems.add(CategoryLabelExpandableItem(resourcesProvider.getString(R.string.popular_outcome_events_header)))
            expandableItems.addAll(filteredEvents.map(::EventPopularUpcomingOutcomeExpandableItem))
        }
        return expandableItems
    }

    override val categoriesDetailsStatus get() = CategoriesDetailsStatus.NOTHING

    /**
     * LIVE and CALENDAR are sorted by sport sort order, then start date; INCOMING keeps the
     * received order and converts each item to Event.
     */
    val selectedEvents: List<Event>?
        get() {
            val sortComparator = compareBy<Event> { it.eventLiveInfo?.sportSortOrder }
                    .thenBy { it.startDate }

            return when (selectedEventType) {
                LIVE -> liveEventsList?.sortedWith(sortComparator)
                CALENDAR -> calendarEvents?.sortedWith(sortComparator)
                INCOMING -> upcomingEvents?.map(PopularOutcomeEvent::toEvent)
            }
        }

    /**
     * Per-sport filters follow the pseudo filters in the order each sport first appears. Each one
     * counts its group's events and takes its name from the group's first event.
     */
    fun getSportFilters(): List<SportFilterItem> {
        val validEvents = selectedEvents
        return createSportFilters().addAll(
                validEvents
                        ?.groupBy { it.category1Id }
                        ?.map { (sportId, events) ->
                            val sportType = SportType.withId(sportId.toLong())
                            SportFilterItem(sportId, events.size, events.first().category1Name, sportType.iconRes)
                        }
                        .orEmpty()
        )
    }

    /**
     * All sports, and on the LIVE tab favourites, are added whenever selectedEvents is non-null,
     * even when the favourites count is 0. The video filter appears only when at least one event
     * has a live stream.
     */
    private fun createSportFilters(): List<SportFilterItem> {
        val filters = mutableListOf<SportFilterItem>()
        selectedEvents?.also { safeEvents ->
            filters.add(SportFilterItem(ALL_SPORTS_FILTER_ID, safeEvents.size,
                    resourcesProvider.getString(R.string.events_filter_all), R.drawable.ic_all_sports))
            if (selectedEventType == LIVE) {
                val eventCount = safeEvents.count { favouriteEventsIds.any { favouriteEventId -> favouriteEventId == it.id } }
                filters.add(SportFilterItem(FAVOURITES_FILTER_ID, eventCount,
                        resourcesProvider.getString(R.string.observed_category_header), R.drawable.ic_observed))
            }
        }

        selectedEvents?.count { it.eventLiveInfo?.isLiveStreamAvailable == true }
                ?.takeIf { it != 0 }
                ?.let { videoEventsCount ->
                    filters.add(SportFilterItem(VIDEO_FILTER_ID, videoEventsCount,
                            resourcesProvider.getString(R.string.events_filter_video), R.drawable.ic_video))
                }
        // Hands out a read-only copy of the built list.
        return filters.toList()
    }
}
