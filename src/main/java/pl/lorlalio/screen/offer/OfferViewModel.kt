/*
 * Backs an offer screen that lists events by sport, league and start time, and supplies the data
 * behind its sport filters and expandable category lists. Setting allCategories also refreshes
 * sportCategories, and categoriesSortOrder (category id to rank) drives every ordering here.
 * Events are narrowed first by selectedSportId and then by the category2 picked for that sport.
 * Outcomes for the selected game type come first from the base class, then from events cached per
 * game type, and otherwise from loading placeholders, unless the event is recorded as having no
 * outcomes for that type.
 */
package pl.lorlalio.screen.offer

import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import kotlin.comparisons.thenComparator
import kotlin.math.absoluteValue
import pl.lorlalio.R
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Category
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseViewModel
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem
import pl.lorlalio.screen.common.model.EmptyStateExpandableItem
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem
import pl.lorlalio.screen.common.model.SportTypeExpandableItem
import pl.lorlalio.screen.liveevents.model.EventOutcome

/**
 * The three mutable maps are keyed by game type id string; cachedEventsForGameType holds events
 * fetched per game type, and eventsWithoutOutcomesForGameType lists event ids that have no
 * outcomes for that type.
 */
class OfferViewModel(
    resourcesProvider: ResourcesProvider,
    var sportCategories: List<Category>? = null,
    var selectedDate: LocalDate? = null,
    var categoriesSortOrder: Map<Int, Int>? = null,
    var events: List<Event> = emptyList(),
    var playedEventIds: List<Long> = emptyList(),
    var getCategoriesDisposable: Disposable? = null,
    var getEventsDisposable: Disposable? = null,
    var sportsAllowedGameTypes: List<SportAllowedGameTypes> = emptyList(),
    var sportsAllowedGameTypesDisposable: Disposable? = null,
    var cachedEventsForGameType: MutableMap<String, MutableList<Event>> = mutableMapOf(),
    var eventsForGameTypeToLoad: MutableMap<String, MutableList<Long>> = mutableMapOf(),
    var eventsWithoutOutcomesForGameType: MutableMap<String, MutableList<Long>> = mutableMapOf(),
    var getMultiGamesDisposable: Disposable? = null,
) :
    EventsListBaseViewModel(resourcesProvider) {

    /**
     * Assigning null also clears sportCategories; assigning sportCategories directly afterwards
     * can make the two disagree.
     */
    var allCategories: List<Category>? = null
        set(value) {
            field = value
            sportCategories = value?.filter { it.level == SPORT_LEVEL }
        }

    /**
     * Holds either a category1 (sport) id or one of the negative sentinels ALL_SPORTS or
     * FAVOURITES_LEAGUES.
     */
    var selectedSportId = ALL_SPORTS

    /**
     * Builds one header per league, titled by buildLeagueTitle and counted by the category's own
     * eventsCount rather than by loaded events.
     */
    private fun buildLeagueHeaders(leagueCategories: List<Category>): List<LiveEventLeagueHeaderExpandableItem> {
        return leagueCategories.map {
            val description = buildLeagueTitle(it)
            LiveEventLeagueHeaderExpandableItem(
                it.categoryId,
                description,
                true,
                it.eventsCount,
                false,
                true,
            )
        }
    }

    /**
     * Fills the format resource with the name of the league's parent (looked up in allCategories
     * by parentId), followed by the league's own name.
     */
    private fun buildLeagueTitle(it: Category): String {
        val format = resourcesProvider.getString(R.string.event_description_format)
        val category2Name = allCategories?.find { cate -> cate.categoryId == it.parentId }?.categoryName
        val description = format.format(
            category2Name,
            it.categoryName,
        )
        return description
    }

    /**
     * Builds one sport item per group from sortCategoriesByParentOrder and drops groups whose key
     * matches no category. The count is the sum over the group's pinned leagues, so leagues with 4
     * and 6 events give 10. The item is expanded up front and marked not expandable.
     */
    private fun buildFavouritesSportItems(): List<SportTypeExpandableItem> {
        return sortCategoriesByParentOrder()?.map {
            val sportCategory = allCategories?.find { cate -> cate.categoryId == it.key } ?: return@map null
            val events = it.value.sumOf { cate -> cate.eventsCount }
            SportTypeExpandableItem(
                sportCategory.categoryId.toLong(),
                sportCategory.categoryName,
                events,
                sportCategory.sortOrder,
            ).apply {
                children = buildLeagueHeaders(it.value)
                isExpandable = false
                expand()
            }
        }?.filterNotNull() ?: emptyList()
    }

    /**
     * Keeps pinned level-3 categories and groups them by their grandparent id: league 300 with
     * parent 20, where category 20 has parent 1, lands under key 1. A missing level-2 parent gives
     * the key null.
     */
    private fun groupPinnedCategoriesByParent() = allCategories?.filter {
        it.level == LEAGUE_LEVEL && pinnedLeagues.any { pinnedLeague -> pinnedLeague.toInt() == it.categoryId }
    }?.groupByTo(mutableMapOf()) { cate ->
        allCategories?.find { parent -> parent.categoryId == cate.parentId }?.parentId
    }

    /**
     * Orders groups by each sport's rank and then by id; compareBy puts null before any value, so
     * with ranks {1: 5, 2: 1} the order is 2 then 1, and a sport with no rank comes before both.
     */
    private fun sortCategoriesByParentOrder() = groupPinnedCategoriesByParent()?.toSortedMap(compareBy<Int?>({ categoriesSortOrder?.get(it) }, { it }))

    /**
     * Counts from category metadata (eventsCount of pinned leagues), so it works before any events
     * are loaded.
     */
    private fun getExpandedLeaguesEventCount(): Int {
        return allCategories?.filter {
            it.level == LEAGUE_LEVEL &&
                    pinnedLeagues.any { pinnedLeague -> pinnedLeague.toInt() == it.categoryId }
        }?.sumOf { it.eventsCount } ?: 0
    }

    /**
     * Counts loaded events whose league id equals a pinned league id, after converting the Long to
     * Int.
     */
    private fun getPinnedLeaguesEventCount(): Int {
        return events.filter { event ->
            pinnedLeagues.any { pinnedLeague -> event.category3Id == pinnedLeague.toInt() }
        }.count()
    }

    /**
     * A fresh single-item list on every read, used when there is nothing else to show.
     */
    override val placeholder: List<ExpandableItem> get() {
        return listOf(EmptyStateExpandableItem(EmptyStateExpandableItem.EmptyStateType.LACK_OF_EVENTS))
    }

    /**
     * Without an entry for the current sport, or with ALL_CATEGORIES_2, every sport-filtered event
     * stays; otherwise only events in the chosen category2 are kept.
     */
    override val filteredEvents: List<Event> get() {
        return basedFilteredEvents
            .filter {
                val category2 = filteredCategory2[selectedSportId]
                if (category2 == null || filteredCategory2[selectedSportId] == ALL_CATEGORIES_2) {
                    return@filter true
                }
                return@filter it.category2Id == category2.categoryId
            }
    }

    /**
     * Only the sport-level filter applies here; the category2 narrowing is left out.
     */
    override val oldEvents: List<Event> get() {
        return basedFilteredEvents
    }

    override val expandedLeaguesCount: Int get() {
        return 0
    }

    /**
     * Keeps an event if its sport matches, if all sports are selected, or if favourites are
     * selected and its league is pinned. With selectedSportId -2 and pinned league 300, any event
     * with category3Id 300 stays, whatever its sport.
     */
    override val basedFilteredEvents: List<Event> get() {
        return events.filter {
            it.category1Id == selectedSportId ||
                    selectedSportId == ALL_SPORTS ||
                    (selectedSportId == FAVOURITES_LEAGUES && pinnedLeagues.any { pinnedLeague ->
                        it.category3Id == pinnedLeague.toInt()
                    })
        }
    }

    override val categoriesDetailsStatus: CategoriesDetailsStatus get() {
        return CategoriesDetailsStatus.NAME_AND_TABLE_LEAGUE
    }

    override fun hasTableLeagueRedirectionFromLeagueHeader(): Boolean {
        return false
    }

    override fun areItemsSwipable(): Boolean {
        return false
    }

    /**
     * When the event's league is not aggregated (both ids equal), the name is read from
     * allCategories and is empty if no category matches; otherwise the base class decides.
     */
    override fun getCategory3Name(event: Event) = if (event.category3Id == event.category3AggregatedId) {
        allCategories?.find { it.categoryId == event.category3Id }?.categoryName.orEmpty()
    } else {
        super.getCategory3Name(event)
    }

    /**
     * Searches cached per-game-type events before the main list and returns the first event
     * holding a game with this id, or null.
     */
    override fun getEventWithGame(gameId: Long): Event? {
        return cachedEventsForGameType.values.flatten().plus(events).find { event ->
            event.games?.any { game -> game.id == gameId } == true
        }
    }

    /**
     * Keys in order: pinned leagues first (false sorts before true), sport rank, category2 rank,
     * league rank, position of the league's first event in events, integrated-UI support, start
     * date. A missing rank becomes Int.MAX_VALUE, so unranked categories go last.
     */
    override val eventsComparator: Comparator<Event> get() {

        fun Event.getSortOrder(): Int {
            return category1Id.let { categoriesSortOrder?.get(it) } ?: Int.MAX_VALUE
        }

        fun Event.getCategory2SortOrder(): Int {
            return categoriesSortOrder?.get(category2Id) ?: Int.MAX_VALUE
        }

        // An aggregated league uses its aggregate's rank plus one, so an aggregate ranked 4 sorts
        // at 5; otherwise the league's own rank is used.
        fun Event.getCategory3SortOrder(): Int {
            return category3AggregatedId?.toInt()?.let { categoriesSortOrder?.get(it) }?.plus(1)
                ?: (category3Id?.toInt()?.let { categoriesSortOrder?.get(it) })
                ?: Int.MAX_VALUE
        }

        fun Event.isPinnedLeague() = pinnedLeagues
            .any { pinnedLeague -> pinnedLeague == category3Id?.toLong() }

        // Can be null when the event has no games; compareValues orders null first, then false,
        // then true.
        fun Event.isSupportedByIntegratedUi() =
            games?.any { game -> gameTypes.getGameTypeFromId(game.gameType) != null }

        return compareBy<Event> { it.isPinnedLeague().not() }
            .thenComparator { a, b -> compareValues(a.getSortOrder(), b.getSortOrder()) }
            .thenComparator { a, b -> compareValues(a.getCategory2SortOrder(), b.getCategory2SortOrder()) }
            .thenComparator { a, b -> compareValues(a.getCategory3SortOrder(), b.getCategory3SortOrder()) }
            .thenComparator { a, b -> compareValues(events.indexOfFirst { it.category3Id == a.category3Id }, events.indexOfFirst { it.category3Id == b.category3Id }) }
            .thenComparator { a, b -> compareValues(a.isSupportedByIntegratedUi(), b.isSupportedByIntegratedUi()) }
            .thenComparator { a, b -> compareValues(a.startDate, b.startDate) }
    }

    /**
     * One filter per sport present in the loaded events, with the event count and the name taken
     * from the first event; sorted by rank with unranked sports last, then combined with the All
     * and Favourites filters.
     */
    fun getSportFilters(): List<SportFilterItem> {
        val sportFilters = events.groupBy { it.category1Id }
            .map {
                val sportType = SportType.withId(it.key.toLong())
                SportFilterItem(it.key, it.value.size, it.value.first().category1Name, sportType.iconRes)
            }.sortedBy { categoriesSortOrder?.get(it.itemId) ?: Int.MAX_VALUE }
        return buildEventFilters().addAll(sportFilters)
    }

    /**
     * Same shape as getSportFilters, but counts and names come from sport category metadata; empty
     * when sportCategories is null.
     */
    fun getSportFiltersFromCategories(): List<SportFilterItem> {
        val sportFilters =
            sportCategories?.map {
                val sportType = SportType.withId(it.categoryId.toLong())
                SportFilterItem(it.categoryId, it.eventsCount, it.categoryName, sportType.iconRes)
            }?.sortedBy { categoriesSortOrder?.get(it.itemId) ?: Int.MAX_VALUE } ?: emptyList()
        return buildCategoryFilters().addAll(sportFilters)
    }

    /**
     * The All count sums the sport categories' eventsCount, and the Favourites count uses pinned
     * league metadata.
     */
    private fun buildCategoryFilters(): List<SportFilterItem> {
        val categoryFilters = mutableListOf(
            SportFilterItem(
                ALL_SPORTS,
                sportCategories?.sumOf { it.eventsCount } ?: 0,
                resourcesProvider.getString(R.string.events_filter_all),
                R.drawable.ic_all_sports
            ),
            SportFilterItem(
                FAVOURITES_LEAGUES,
                getExpandedLeaguesEventCount(),
                resourcesProvider.getString(R.string.favourite_category_header),
                R.drawable.ic_star_white_outline
            ),
        )
        return categoryFilters.toList()
    }

    /**
     * The All count is the number of loaded events, and the Favourites count is how many of them
     * sit in pinned leagues.
     */
    private fun buildEventFilters(): List<SportFilterItem> {
        return listOf(
            SportFilterItem(
                ALL_SPORTS,
                events.size,
                resourcesProvider.getString(R.string.events_filter_all),
                R.drawable.ic_all_sports
            ),
            SportFilterItem(
                FAVOURITES_LEAGUES,
                getPinnedLeaguesEventCount(),
                resourcesProvider.getString(R.string.favourite_category_header),
                R.drawable.ic_star_white_outline
            ),
        )
    }

    /**
     * A sport's own allowed list wins even when it is empty; ids that resolve to no known game
     * type are dropped. Only sports without an entry fall back to the base class.
     */
    override fun getGameTypesForSportId(sportId: Long): List<GameType> {
        val allowedTypes = sportsAllowedGameTypes.find { it.sportId.toLong() == sportId }?.allowedGameTypes
        if (allowedTypes != null) {
            return allowedTypes.mapNotNull { gameTypes.getGameTypeFromId(it.toString()) }
        }
        return super.getGameTypesForSportId(sportId)
    }

    /**
     * If the event is recorded as lacking outcomes for this type, the result is null, so no
     * loading placeholders appear for it.
     */
    override fun getOutcomesForSelectedGameType(
        event: Event,
        selectedGameType: GameType?
    ): List<EventOutcome>? {
        return super.getOutcomesForSelectedGameType(event, selectedGameType)
            ?: createOutcomesFromCachedGame(event.id, selectedGameType)
            ?: if (selectedGameType?.id?.let { eventsWithoutOutcomesForGameType[it] }?.contains(event.id) == true) {
                null
            } else {
                createLoadingOutcomes(event, selectedGameType)
            }
    }

    /**
     * Returns null when the type has no cache or the event is not in it.
     */
    private fun createOutcomesFromCachedGame(eventId: Long, selectedGameType: GameType?): List<EventOutcome>? {
        val game = selectedGameType?.id?.let { cachedEventsForGameType[it] }?.find { event ->
            event.id == eventId
        } ?: return null

        // With several games, the one with the smallest spread between lowest and highest odds is used
        val event = if (game.games?.size == 1) {
            return EventOutcome.createEventOutcomeList(game, selectedGameType)
        } else {
            // Null or empty games gives null. A game without outcomes gets a spread near
            // Float.MAX_VALUE and is picked last; odds 1.5 to 2.5 (spread 1.0) lose to 1.9 to 2.0
            // (spread 0.1).
            game.games?.minByOrNull { eventGame ->
                val minOdd = eventGame.outcomes?.minOfOrNull { it.odds } ?: Float.MIN_VALUE
                val maxOdd = eventGame.outcomes?.maxOfOrNull { it.odds } ?: Float.MAX_VALUE
                (minOdd - maxOdd).absoluteValue
            } ?: return null
        }
        return EventOutcome.createEventOutcomeList(event, selectedGameType)
    }

    /**
     * One zeroed placeholder in LOADING status per column of the game type; null when the type or
     * its columns are null.
     */
    private fun createLoadingOutcomes(event: Event, selectedGameType: GameType?): List<EventOutcome>? {
        return selectedGameType?.columns?.map {
            EventOutcome(
                id = 0,
                gameId = 0,
                odds = 0f,
                status = GameOutcome.OutcomeStatus.LOADING,
                hasRise = false,
                oddsName = null
            )
        }
    }

    /**
     * Falls back to the empty-state placeholder when no pinned league yields a sport item.
     */
    fun getFavouritesCategoriesOrEmptyStateExpandableItems(): List<ExpandableItem> {
        val favouriteItems = buildFavouritesSportItems()
        return if (favouriteItems.isEmpty()) placeholder else favouriteItems
    }

    /**
     * Sport items are sorted by their sort order and the Favourites item is inserted at index 0;
     * the result is null when sportCategories is null.
     */
    fun getCategoriesExpandableItems(): List<ExpandableItem>? {
        return this.sportCategories?.map {
            SportTypeExpandableItem(
                it.categoryId.toLong(),
                it.categoryName,
                it.eventsCount,
                it.sortOrder,
            )
        }?.sortedBy { it.sportSortOrder }?.toMutableList()?.apply {
            add(0, SportTypeExpandableItem(
                FAVOURITES_LEAGUES.toLong(),
                resourcesProvider.getString(R.string.favourite_category_header),
                getExpandedLeaguesEventCount(),
                0,
                imageRes = R.drawable.ic_star_white_outline
            ))
        }
    }

    /**
     * Sport names are shown only when the list can mix sports.
     */
    override fun shouldShowSportTypeName(): Boolean {
        return selectedSportId == ALL_SPORTS || selectedSportId == FAVOURITES_LEAGUES
    }

    /**
     * An unknown event id falls back to sport id -1 for both the game type lookup and the
     * selection.
     */
    fun getSelectedGameTypeForEvent(eventId: Long): GameType? {
        val eventCategory1Id = events.find { it.id == eventId }?.category1Id ?: -1
        return getSelectedGameType(
            eventCategory1Id.toLong(),
            getGameTypesForSportId(eventCategory1Id.toLong()),
            expandedCategories
        )
    }

    /**
     * True when real or cached outcomes exist, or the event is known to have none, so nothing is
     * left to load; loading placeholders do not count. An event missing from events gives false.
     */
    fun hasEventOutcomesForSelectedGameType(eventId: Long): Boolean {
        val event = events.find { it.id == eventId } ?: return false
        val selectedGameType = getSelectedGameTypeForEvent(eventId)

        val outcomes  = super.getOutcomesForSelectedGameType(event, selectedGameType)
            ?: createOutcomesFromCachedGame(event.id, selectedGameType)

        return outcomes != null || (selectedGameType?.id?.let { eventsWithoutOutcomesForGameType[it] }
            ?.contains(event.id) == true)
    }

    /**
     * SPORT_LEVEL and LEAGUE_LEVEL are compared with Category.level; the two negative ids are the
     * selection and filter-item values for All and Favourites.
     */
    companion object {
        const val SPORT_LEVEL = 1
        const val LEAGUE_LEVEL = 3
        const val FAVOURITES_LEAGUES = -2
        const val ALL_SPORTS: Int = -3
        const val RECOMENDED_MAX_AMOUNT_OF_EVENTS = 20
    }
}
