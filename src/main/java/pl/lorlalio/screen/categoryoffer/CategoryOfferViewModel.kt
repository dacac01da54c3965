/*
 * Keeps the events shown for a category offer, filters them by an optional date and sorts them by
 * pinned leagues, category rank and start time. For each event it supplies outcomes for the
 * selected game type. Outcomes come from the base class first, then from events cached per game
 * type, then as loading placeholders. The cached events, pending ids, ids without outcomes and
 * disposables are public mutable state that other code fills in. Lookups by event or game id read
 * this shared state and `events` at call time.
 */
package pl.lorlalio.screen.categoryoffer

import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import kotlin.math.abs
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Category
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.SportAllowedGameTypes
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseViewModel
import pl.lorlalio.screen.common.model.EmptyStateExpandableItem
import pl.lorlalio.screen.liveevents.model.EventOutcome

/**
 * The three per-game-type maps are keyed by `GameType.id`, the same key that outcome lookups build
 * from the selected game type.
 */
class CategoryOfferViewModel(
    resourcesProvider: ResourcesProvider,
    var categories: List<Category>? = null,
    var selectedDate: LocalDate? = null,
    var events: List<Event> = emptyList(),
    var categoriesSortOrder: Map<Int, Int>? = null,

    var getEventsDisposable: Disposable? = null,
    var sportsAllowedGameTypes: List<SportAllowedGameTypes> = emptyList(),
    var sportsAllowedGameTypesDisposable: Disposable? = null,
    var cachedEventsForGameType: MutableMap<String, MutableList<Event>> = mutableMapOf(),
    var eventsForGameTypeToLoad: MutableMap<String, MutableList<Long>> = mutableMapOf(),
    var eventsWithoutOutcomesForGameType: MutableMap<String, MutableList<Long>> = mutableMapOf(),
    var getMultiGamesDisposable: Disposable? = null,
) : EventsListBaseViewModel(resourcesProvider) {

    override fun shouldShowSportTypeName(): Boolean = true

    override fun shouldShowEventsCountingInSportHeader(): Boolean = false

    override fun areItemsSwipable(): Boolean = false

    override fun hasTableLeagueRedirectionFromLeagueHeader(): Boolean = true

    override val expandedLeaguesCount: Int get() = Int.MAX_VALUE

    override val categoriesDetailsStatus: CategoriesDetailsStatus get() =
        CategoriesDetailsStatus.ONLY_TABLE_LEAGUE

    /**
     * Returns events for [selectedDate], or all events when no date is selected.
     */
    override val basedFilteredEvents: List<Event> get() =
        events.filter {
            selectedDate == null || it.startDate.toLocalDate() == selectedDate
        }

    override val filteredEvents: List<Event> get() = basedFilteredEvents

    override val oldEvents: List<Event> get() = basedFilteredEvents

    /**
     * Events are ordered as
     * followed: pinned leagues > sport category/country/competition > event date
     */
    override val eventsComparator: Comparator<Event> get() =
        compareByDescending<Event> {
            // `true` sorts above `false` under descending order, so pinned leagues come first; a
            // null `category3Id` counts as not pinned. An id missing from `categoriesSortOrder`,
            // or a null map, ranks as `Int.MAX_VALUE` and falls after every ranked category.
            pinnedLeagues.any { leagueId ->
                it.category3Id?.let { leagueId == it.toLong() } == true
            }
        }.thenBy { categoriesSortOrder?.get(it.category1Id) ?: Int.MAX_VALUE }
            .thenBy { categoriesSortOrder?.get(it.category2Id) ?: Int.MAX_VALUE }
            .thenBy { categoriesSortOrder?.get(it.category3Id) ?: Int.MAX_VALUE }
            .thenBy { it.startDate }

    override val placeholder: List<ExpandableItem> get() =
        listOf(EmptyStateExpandableItem(EmptyStateExpandableItem.EmptyStateType.LACK_OF_EVENTS))

    override fun getOutcomesForSelectedGameType(
        event: Event,
        selectedGameType: GameType?
    ): List<EventOutcome>? {
        // An event listed in `eventsWithoutOutcomesForGameType` for this game type gets null
        // instead of loading placeholders. A null game type gives null as well, because
        // `createLoadingOutcomes` needs its columns.
        return super.getOutcomesForSelectedGameType(event, selectedGameType)
            ?: createOutcomesFromCachedEvent(event.id, selectedGameType)
            ?: if (selectedGameType?.id.let {
                    eventsWithoutOutcomesForGameType[it]
                }?.contains(event.id) == true) null else createLoadingOutcomes(
                event,
                selectedGameType
            )
    }

    private fun createOutcomesFromCachedEvent(
        eventId: Long,
        selectedGameType: GameType?
    ): List<EventOutcome>? {
        val event = selectedGameType?.id.let { cachedEventsForGameType[it] }?.let { events ->
            events.find { it.id == eventId }
        } ?: return null

        return when {
            // With exactly one game, the outcome list is built from the whole event. Null or empty
            // `games` skips this branch, and `minByOrNull` then yields null.
            event.games?.size == 1 -> EventOutcome.createEventOutcomeList(
                event,
                selectedGameType
            )

            // Pick the game whose outcomes have the smallest spread of odds
            else -> event.games?.minByOrNull { it.let {
                // Example: one game has odds 1.5, 2.5 and 4.0, a spread of 2.5. Another has 1.8
                // and 2.0, a spread of 0.2, so the second game is chosen. A game with null
                // outcomes gets a spread close to `Float.MAX_VALUE` and ranks last.
                val min = it.outcomes?.minOfOrNull { it.odds } ?: Float.MIN_VALUE
                val max = it.outcomes?.maxOfOrNull { it.odds } ?: Float.MAX_VALUE
                abs(min - max)
            }
            }?.let { EventOutcome.createEventOutcomeList(it, selectedGameType) }
        }
    }

    private fun createLoadingOutcomes(event: Event, selectedGameType: GameType?) =
        selectedGameType?.columns?.map {
            // There is one `LOADING` outcome per column of the game type, each with zero ids and
            // odds.
            EventOutcome(
                id = 0L,
                gameId = 0L,
                odds = 0f,
                status = GameOutcome.OutcomeStatus.LOADING,
                false,
                null
            )
        }

    override fun getEventWithGame(gameId: Long) =
        (cachedEventsForGameType.values.flatten() + events).firstOrNull {
            it.games?.any { it.id == gameId } == true
        }

    fun getSelectedGameTypeForEvent(eventId: Long): GameType? {
        val event = events.find { it.id == eventId }
        // An unknown event or a null `category1Id` uses sport id -1. That id only matches an
        // allowed-types entry for -1; otherwise the base class supplies the game types.
        val sportId = event?.category1Id?.toLong() ?: -1L
        return getSelectedGameType(sportId, getGameTypesForSportId(sportId), expandedCategories)
    }

    fun hasEventOutcomesForSelectedGameType(eventId: Long): Boolean {
        val event = events.find { it.id == eventId } ?: return false
        val selectedGameType = getSelectedGameTypeForEvent(eventId)
        // Returns true exactly when `getOutcomesForSelectedGameType` would not fall through to
        // loading placeholders: the base class, the cache or the no-outcomes record already
        // resolves the event.
        return super.getOutcomesForSelectedGameType(event, selectedGameType) != null ||
            createOutcomesFromCachedEvent(event.id, selectedGameType) != null ||
            selectedGameType?.id.let { eventsWithoutOutcomesForGameType[it] }?.contains(event.id) == true
    }

    override fun getGameTypesForSportId(sportId: Long): List<GameType> {
        // Allowed ids are converted to strings and resolved through `gameTypes`, and unknown ids
        // are dropped. The base list is used only when the sport has no entry or its
        // `allowedGameTypes` is null. An empty allowed list gives an empty result.
        return sportsAllowedGameTypes.find { it.sportId.toLong() ==  sportId }?.allowedGameTypes?.mapNotNull {
            gameTypes.getGameTypeFromId(it.toString())
        } ?: super.getGameTypesForSportId(sportId)
    }
}
