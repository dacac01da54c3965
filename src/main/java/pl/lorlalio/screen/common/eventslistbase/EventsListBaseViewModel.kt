/*
 * Turns a list of events into a nested expandable list: sport rows at the top, league headers
 * under each sport, and date headers and event rows under each league, with an optional details
 * row at the end of each league. Subclasses supply the event lists, the sort order, the
 * placeholder and several display switches. createExpandedListItemsFromEvents is the entry point,
 * and it stores expandedCategories first because the selected game type lookup reads that field.
 * During the build the code reads shared state: expandedLeagues, pinnedLeagues,
 * favouriteEventsIds, statscoreMap, filteredCategory2 and gameTypes.
 */
package pl.lorlalio.screen.common.eventslistbase

import java.time.LocalDate
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.SportTypeStorageItem
import pl.lorlalio.screen.common.model.CategoryDetailsExpandableItem
import pl.lorlalio.screen.common.model.EventFinalExpandableItem
import pl.lorlalio.screen.common.model.EventLeagueDateHeaderExpandableItem
import pl.lorlalio.screen.common.model.EventLiveExpandableItem
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem
import pl.lorlalio.screen.common.model.SportTypeExpandableItem
import pl.lorlalio.screen.liveevents.model.AdditionalInfo
import pl.lorlalio.screen.liveevents.model.Category2Type
import pl.lorlalio.screen.liveevents.model.EventOutcome

/**
 * The constructor properties are mutable view state that the list build reads each time it runs,
 * so changes take effect on the next call to createExpandedListItemsFromEvents.
 */
abstract class EventsListBaseViewModel(
    val resourcesProvider: ResourcesProvider,
    var currentCoupon: Coupon = Coupon(),
    var favouriteEventsIds: List<Long> = emptyList(),
    val expandedLeagues: HashMap<Int, Boolean> = hashMapOf(),
    var pinnedLeagues: MutableList<Long> = arrayListOf(),
    var expandedCategories: List<SportTypeStorageItem> = emptyList(),
    var statscoreMap: Map<String, Long>? = null,
    val filteredCategory2: HashMap<Int, Category2Type> = hashMapOf(),
    var gameTypes: List<GameType> = emptyList(),
) : BaseViewModel() {

    open val isPinInLeagueVisible: Boolean
        get() = true

    abstract val placeholder: List<ExpandableItem>
    abstract val oldEvents: List<Event>
    abstract val filteredEvents: List<Event>
    abstract val basedFilteredEvents: List<Event>
    abstract val expandedLeaguesCount: Int
    abstract val eventsComparator: Comparator<Event>
    abstract val categoriesDetailsStatus: CategoriesDetailsStatus

    abstract fun shouldShowSportTypeName(): Boolean
    abstract fun areItemsSwipable(): Boolean

    //to override
    abstract fun hasTableLeagueRedirectionFromLeagueHeader(): Boolean
    open fun shouldShowEventsCountingInSportHeader(): Boolean = true

    open fun showDateInLeagueHeaders(): Boolean = true

    /**
     * Finds the storage item for the sport and takes its stored selectedGameType id, then looks
     * for that id in gameTypes. If there is no storage item or no match, it falls back to the
     * first game type, and an empty gameTypes list gives null. For example, if the stored id is
     * missing from [A, B], the result is A.
     */
    open fun getSelectedGameType(
        sportTypeId: Long,
        gameTypes: List<GameType>,
        sportTypeStorageItems: List<SportTypeStorageItem>?,
    ) = sportTypeStorageItems?.find {
        it.sportTypeId.toLong() == sportTypeId
    }?.selectedGameType.let { selectedGameTypeId ->
        gameTypes.find {
            it.id == selectedGameTypeId
        }
    } ?: gameTypes.firstOrNull()

    /**
     * Returns the first filtered event that contains a game with this id. An event whose games
     * list is null counts as no match.
     */
    open fun getEventWithGame(id: Long): Event? {
        return filteredEvents.find { event ->
            event.games?.any {
                it.id == id
            } ?: false
        }
    }

    /**
     * Keeps one game per gameType value among the sport's base-filtered events and resolves each
     * through gameTypes. Values that do not resolve are dropped. The result is sorted by id parsed
     * as an Int, so ids "10" and "2" come out as 2, 10. Ids that are not numbers give a null key,
     * and these sort first.
     */
    open fun getGameTypesForSportId(sportId: Long): List<GameType> {
        val events = basedFilteredEvents.filter { it.category1Id == sportId.toInt() }
        val gameTypes = events.flatMap { it.games.orEmpty() }
            .distinctBy { it.gameType }
            .mapNotNull {
                this.gameTypes.getGameTypeFromId(it.gameType
                )
            }

        return gameTypes.sortedBy { it.id.toString().toIntOrNull() }
    }

    /**
     * True only when the sport offers at least two resolvable game types.
     */
    fun hasMoreGameTypes(id: Long) = getGameTypesForSportId(id).size > 1

    /**
     * Special events become final items with no outcomes. For other events, the event with the
     * same id in oldEvents supplies the previous result and infos for comparison. When there is no
     * old event, the current event's infos are used on both sides.
     */
    private fun createEventItem(event: Event, selectedGameType: GameType?): ExpandableItem {
        val oldEvent = oldEvents.find { it.id == event.id }
        return if (event.eventType.isSpecialEvent()) {
            EventFinalExpandableItem(event)
        } else {
            val outcomesList: List<EventOutcome>? = getOutcomesForSelectedGameType(event, selectedGameType)
            EventLiveExpandableItem(
                event = event,
                eventOutcomes = outcomesList,
                additionalInfos = AdditionalInfo.getAdditionalInfoForEvent(event),
                outcomesSumWeight = selectedGameType?.columns?.size ?: 2,
                isFavourite = favouriteEventsIds.any { it == event.id },
                oldMainResult = oldEvent?.eventLiveInfo?.result,
                oldAdditionalInfos = AdditionalInfo.getAdditionalInfoForEvent(
                    oldEvent
                        ?: event
                ),
                isSwipeable = areItemsSwipable()
            )
        }
    }

    private fun buildSportItems(): List<ExpandableItem> {
        val events = filteredEvents
        // An empty filtered list shows the subclass placeholder instead of sport rows.
        if (events.isEmpty()) {
            return placeholder
        }

        val list = mutableListOf<ExpandableItem>()
        // groupBy keeps the order in which sport ids first appear, so sport rows follow the event
        // order.
        val eventsBySport = events.groupBy { it.category1Id }
        for (sportId in eventsBySport.keys) {
            createSportItem(eventsBySport, sportId)?.let { list.add(it) }
        }

        return list
    }

    open fun getOutcomesForSelectedGameType(
        event: Event,
        selectedGameType: GameType?
    ): List<EventOutcome>? =
        EventOutcome.createEventOutcomeList(
            event,
            selectedGameType,
        )

    /**
     * Events are sorted before grouping. This way events inside each league keep the comparator
     * order, and leagues are ordered by their first event. Each group is non-empty, so first()
     * cannot fail.
     */
    private fun buildLeagueItems(events: List<Event>, selectedGameType: GameType?): List<ExpandableItem> {
        val list = mutableListOf<ExpandableItem>()
        val sortedEvents = events.sortedWith(eventsComparator)
        val eventsByLeague = sortedEvents.groupBy { it.category3Id }
        for (items in eventsByLeague.values) {
            val leagueItem: LiveEventLeagueHeaderExpandableItem =
                createLeagueHeader(items.first(), items.size)
            leagueItem.children = buildEventItemsWithHeaders(items, selectedGameType)
            list.add(leagueItem)
        }

        return list
    }

    /**
     * Returns null when the sport has no category filter or the filter is the all-categories
     * entry, so no sub-category name is shown.
     */
    private fun getSportCategoryName(sportTypeId: Int): String? {
        val category2Type = filteredCategory2[sportTypeId] ?: return null

        if (category2Type == ALL_CATEGORIES_2) {
            return null
        }

        return category2Type.categoryName
    }

    private fun getLeagueTitle(event: Event) = "${event.category2Name} / ${getCategory3Name(event)}"

    /**
     * A null category3Id gives leagueId -1 and the statscore key "null". A table view is offered
     * only when subclasses enable header redirection and statscoreMap has the league id as a
     * string.
     */
    private fun createLeagueHeader(
        event: Event,
        eventsSize: Int,
    ) = LiveEventLeagueHeaderExpandableItem(
        leagueId = event.category3Id ?: -1,
        title = getLeagueTitle(event),
        isPinned = pinnedLeagues.any {
            it == event.category3Id?.toLong()
        },
        eventsCount = eventsSize,
        hasTableLeagueView = hasTableLeagueRedirectionFromLeagueHeader()
            && statscoreMap?.containsKey(event.category3Id.toString()) == true,
        isPinVisible = isPinInLeagueVisible
    ).apply {
        //we want to collapse all leagues by default, but we want to expand particular leagues when
        //there is a team filter applied on the tabs -> for this particular use case we check
        // in expandedLeagues hashMap the override flag to decide on the initial expand state
        if (expandedLeagues[event.category3Id] ?: (isPinned && expandedLeagues[event.category3Id] != false)) {
            expand()
        }
        // Headers that redirect to a league table cannot be expanded.
        isExpandable = !hasTableLeagueRedirectionFromLeagueHeader()
    }

    /**
     * A date header is added each time the date changes from the previous event. Dates that are
     * not adjacent in the comparator order therefore get separate headers.
     */
    private fun buildEventItemsWithHeaders(events: List<Event>, selectedGameType: GameType?): List<ExpandableItem> {
        val list = mutableListOf<ExpandableItem>()

        var currentDate: LocalDate? = null
        for (event in events) {
            if (currentDate != event.startDate.toLocalDate()) {
                currentDate = event.startDate.toLocalDate()
                // With dates hidden, the header is still added so that it carries the outcome
                // column titles.
                val groupingDate = if (showDateInLeagueHeaders()) event.startDate.toLocalDate() else null
                val gameTypeNames = getDateColumns(selectedGameType, events, currentDate)
                list.add(
                    EventLeagueDateHeaderExpandableItem(
                        date = groupingDate,
                        outcomeHeaders = gameTypeNames,
                        rowsOfAdditionalInfo = AdditionalInfo.getAdditionalInfoForEvent(event).size
                    )
                )
            }
            list.add(createEventItem(event, selectedGameType))
        }

        //add events details for events group
        val event = events.last()
        if (shouldShowCategoryDetails(event.category3Id)) {
            list.add(
                CategoryDetailsExpandableItem(
                    categoryId = event.category3Id ?: -1,
                    sportId = event.category1Id,
                    categoryName = getCategory3Name(event),
                    hasLeagueTable = statscoreMap?.containsKey(event.category3Id.toString()) == true && !hasTableLeagueRedirectionFromLeagueHeader(),
                    shouldShowLeagueName = categoriesDetailsStatus == CategoriesDetailsStatus.NAME_AND_TABLE_LEAGUE
                )
            )
        }
        return list
    }

    private fun getDateColumns(
        selectedGameType: GameType?,
        events: List<Event>,
        currentDate: LocalDate
    ): List<String> {
        // Column titles appear only if that date has at least one non-special event, since special
        // events show no outcomes.
        return if (events.any { it.startDate.toLocalDate() == currentDate && !it.eventType.isSpecialEvent() }) {
            selectedGameType?.columns.orEmpty()
        } else {
            emptyList()
        }
    }

    open fun getCategory3Name(event: Event): String =  event.category3Name ?: ""

    /**
     * NAME_AND_TABLE_LEAGUE adds the details row for every league. ONLY_TABLE_LEAGUE adds it only
     * for leagues listed in statscoreMap. NOTHING never adds it.
     */
    private fun shouldShowCategoryDetails(category3Id: Int?): Boolean {
        if (categoriesDetailsStatus == CategoriesDetailsStatus.NAME_AND_TABLE_LEAGUE) {
            return true
        } else if (
            categoriesDetailsStatus == CategoriesDetailsStatus.ONLY_TABLE_LEAGUE &&
            statscoreMap?.containsKey(category3Id.toString()) == true
        ) {
            return true
        }

        return false
    }

    private fun createSportItem(eventsBySport: Map<Int, List<Event>>, sportTypeId: Int): SportTypeExpandableItem? {
        // The game type is chosen from the sport's own sorted game types, using the stored
        // selections in expandedCategories.
        val gameTypesForSportId = getGameTypesForSportId(sportTypeId.toLong())
        val selectedGameType = getSelectedGameType(
            sportTypeId.toLong(),
            gameTypesForSportId,
            expandedCategories
        )

        // Returns null when the sport has no events. buildSportItems then skips it.
        val events = eventsBySport[sportTypeId] ?: return null

        return SportTypeExpandableItem(
            sportId = sportTypeId.toLong(),
            sportName = events[0].category1Name,
            eventsCount = events.size,
            sportSortOrder = events[0].eventLiveInfo?.sportSortOrder ?: 0,
            shouldShowEventsCounting = shouldShowEventsCountingInSportHeader(),
            shouldShowSportTypeName = shouldShowSportTypeName(),
            selectedCategory2Name = getSportCategoryName(sportTypeId),
            imageRes = events[0].getSportTypeRes(),
            isGameTypeDefault = selectedGameType?.id == gameTypesForSportId.firstOrNull()?.id
        ).apply {
            // Sport rows are always expanded and cannot be collapsed.
            children = buildLeagueItems(events, selectedGameType)
            expand()
            isExpandable = false
            gameType = selectedGameType
            hasMoreGameTypes = hasMoreGameTypes(sportTypeId.toLong())
        }
    }

    fun createExpandedListItemsFromEvents(expandedCategories: List<SportTypeStorageItem>): List<ExpandableItem> {
        this.expandedCategories = expandedCategories
        val list = buildSportItems()
        var leaguesLeft = expandedLeaguesCount
        // Only the league headers under the sport rows are visited. Unpinned leagues use up the
        // expandedLeaguesCount budget in list order, and pinned ones do not. For example, with a
        // budget of 2 and leagues A (pinned), B, C and D, only B and C are considered. A false
        // entry for B leaves it collapsed but still uses up one slot.
        for (item in list.flatMap { it.children }) {
            if (leaguesLeft > 0 && item is LiveEventLeagueHeaderExpandableItem && !item.isPinned) {
                //we want to collapse all leagues by default, but we want to expand particular leagues when
                //there is a team filter applied on the tabs -> for this particular use case we check
                // in expandedLeagues hashMap the override flag to decide on the initial expand state
                if (expandedLeagues[item.leagueId] ?: true) {
                    item.expand()
                }
                leaguesLeft--
            }
        }
        return list
    }

    /**
     * Builds the sub-category choices for a sport in comparator order, one per category2Id, with
     * the all-categories entry added at index 0. Because distinctBy runs before the null check,
     * events without a category2Id collapse into one entry that is then dropped.
     */
    fun getCategory2TypesForSport(sportTypeId: Int): List<Category2Type> {
        val category2List = basedFilteredEvents.filter { event ->
            event.category1Id == sportTypeId
        }.sortedWith(eventsComparator)
            .distinctBy { it.category2Id }
            .mapNotNull {
                val category2Id = it.category2Id
                if (category2Id != null) {
                    Category2Type(
                        categoryId = category2Id,
                        categoryName = it.category2Name.orEmpty()
                    )
                } else {
                    null
                }

            }.toMutableList()

        category2List.add(0, ALL_CATEGORIES_2)

        return category2List
    }

    fun getEventTitle(eventId: Long): String {
        // Returns an empty string when no base-filtered event has this id.
        return basedFilteredEvents.find { it.id == eventId }?.getParticipantsName().orEmpty()
    }

    /**
     * This entry has id 0 and a localized title, and it stands for "no sub-category filter" in
     * both getSportCategoryName and getCategory2TypesForSport.
     */
    val ALL_CATEGORIES_2 = Category2Type(
        categoryId = 0,
        categoryName = resourcesProvider.getString(R.string.all_category_header)
    )

    /**
     * Controls whether each league ends with a details row and whether that row shows the league
     * name. See shouldShowCategoryDetails.
     */
    enum class CategoriesDetailsStatus {
        ONLY_TABLE_LEAGUE, NAME_AND_TABLE_LEAGUE, NOTHING
    }
}
