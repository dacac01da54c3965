/*
 * Holds the state of an event details screen and turns an Event into a flat list of expandable
 * items: market-type headers whose children are game headers, plus a trailing live info item for
 * live events. createListItemsFromEvent first merges games whose type has known details into one
 * game, then groups the games by market type, filters them by the selected market type and
 * favourites, and sorts the headers by marketTypeSortOrder. Whether a game is expanded is decided
 * once per game id and kept in temporaryExpandedGames until clear(). hasMarketTypesChanged
 * rebuilds the market-type list and falls back to ALL when the selected type disappears.
 */
package pl.lorlalio.screen.common.eventdetailsbase

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.ExpandedGameType
import pl.lorlalio.communication.model.ExpandedMarketType
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameTypeDetails
import pl.lorlalio.communication.model.HardcodedMarketType
import pl.lorlalio.screen.common.model.GameHeaderExpandableItem
import pl.lorlalio.screen.common.model.LiveInfoTypeExpandableItem
import pl.lorlalio.screen.common.model.MarketTypeHeaderExpandableItem

open class EventDetailsBaseViewModel : BaseViewModel() {

    // Data properties
    var currentCoupon: Coupon = Coupon()
    var eventId: Long = -1
    /**
     * A game with this id starts expanded, and its market-type header opens even if stored state
     * says collapsed.
     */
    var gameId: Long? = null
    var eventTitle: String? = null
    var getEventError: Throwable? = null
    var getEventRequest: Disposable? = null
    /**
     * Maps a market-type id to its sort position; null leaves header order unsorted in
     * buildMarketTypeItems and puts every type after ALL and FAVOURITES unsorted in
     * getAllMarketTypes.
     */
    var marketTypeSortOrder: Map<Int, Int>? = null

    var event: Event? = null
    var marketTypes: List<HardcodedMarketType> = emptyList()
    var selectedMarketType: HardcodedMarketType = HardcodedMarketType.ALL
    /**
     * Game id to expanded flag, filled lazily by isGameExpanded and emptied only by clear().
     */
    var temporaryExpandedGames: MutableMap<Long, Boolean> = mutableMapOf()

    /**
     * Overwritten on every build; createMarketTypeItem and hasFavouritesGameTypes read this
     * property rather than a parameter.
     */
    var expandedGameTypes: List<ExpandedGameType> = emptyList()

    /**
     * Must be loaded before createListItemsFromEvent for games of the same type to be merged; when
     * empty every game stays separate.
     */
    var gameTypeDetails: List<GameTypeDetails> = emptyList()
    var gameTypeDetailsRequest: Disposable? = null

    var hasScrolledToGame = false

    // Methods
    private fun buildMarketTypeItems(
        gamesMap: Map<Int, List<Game>>,
        expandedMarketTypes: List<ExpandedMarketType>,
        expandedGameTypes: List<ExpandedGameType>,
        resourcesProvider: ResourcesProvider
    ): List<ExpandableItem> =
        mutableListOf<ExpandableItem>().apply {
            // Stored first because createMarketTypeItem, called below, reads the property instead
            // of taking it as an argument.
            this@EventDetailsBaseViewModel.expandedGameTypes = expandedGameTypes
            // A HashMap has no defined order, so the final sortedBy fixes header order; headers
            // whose id has no sort position get null, which sortedBy places first.
            gamesMap
                .mapKeys { HardcodedMarketType.fromId(it.key) }
                .filter { (marketType, games) ->
                    val favouriteGameTypeIds = expandedGameTypes.filter { it.isFavourite }.map { it.gameTypeId }
                    shouldShowMarketType(marketType, games, favouriteGameTypeIds)
                }
                .forEach { (marketType, games) ->
                    addAll(createMarketTypeItem(marketType, games, expandedMarketTypes, resourcesProvider))
                }
        }.sortedBy { marketTypeSortOrder?.get(it.itemId.toInt()) }

    private fun createEventItems(
        event: Event,
        expandedMarketTypes: List<ExpandedMarketType>,
        expandedGameTypes: List<ExpandedGameType>,
        resourcesProvider: ResourcesProvider
    ): List<ExpandableItem> =
        mutableListOf<ExpandableItem>().apply {
            addAll(
                buildMarketTypeItems(
                    groupGamesByMarketType(event.games), expandedMarketTypes, expandedGameTypes, resourcesProvider
                )
            )
            // The live info item goes last and only when at least one market header was built.
            if (isNotEmpty() && event.isLiveEvent()) {
                add(this.size, LiveInfoTypeExpandableItem())
            }
        }

    private fun createGameItems(
        games: List<Game>,
        expandedGameTypes: List<ExpandedGameType>
    ): MutableList<ExpandableItem> =
        mutableListOf<ExpandableItem>().apply {
            games.forEach { game ->
                val isGameFavourite = expandedGameTypes.filter { it.isFavourite }
                    .map { it.gameTypeId }.any { it == game.gameType }
                add(
                    GameHeaderExpandableItem(game, isGameFavourite, isAddToFavouriteStarVisible()).apply {
                        children = game.createGameOutcomesExpandableItems(false)
                        // When isMainGameNotTouchedYet holds, expandGameItems later expands every
                        // game anyway, whatever this returns.
                        if (isGameExpanded(game, expandedGameTypes)) {
                            expand()
                        }
                    })
            }
        }

    private fun createMarketTypeItem(
        hardcodedMarketType: HardcodedMarketType,
        games: List<Game>,
        expandedMarketTypes: List<ExpandedMarketType>,
        resourcesProvider: ResourcesProvider
    ): MutableList<ExpandableItem> =
        mutableListOf<ExpandableItem>().apply {
            // Games without live info have a null sort key and come first.
            val gamesSortedBySortOrder = sortGamesWithSortOrder(games)
            val gamesWithFavouritesFilter = filterFavouriteGames(gamesSortedBySortOrder, expandedGameTypes)
            // True only for the MAIN market when the stored state has no entry for it yet, so MAIN
            // opens fully on first display.
            val isMainGameNotTouchedYet =
                (hardcodedMarketType == HardcodedMarketType.MAIN) &&
                    expandedMarketTypes.firstOrNull { expandedItem ->
                        expandedItem.marketTypeId == hardcodedMarketType.id
                    } == null

            // In FAVOURITES mode a market type with no favourite games yields no header at all.
            if (gamesWithFavouritesFilter.isNotEmpty()) {
                val marketTypeExpandableItem = MarketTypeHeaderExpandableItem(
                    marketTypeId = hardcodedMarketType.id,
                    marketTypeName = resourcesProvider.getString(hardcodedMarketType.typeName),
                    gamesCount = gamesWithFavouritesFilter.size
                ).apply {
                    children = expandGameItems(createGameItems(gamesWithFavouritesFilter, expandedGameTypes), isMainGameNotTouchedYet)

                    val isMarketTypeExpanded = expandedMarketTypes.firstOrNull { expandedItem ->
                        expandedItem.marketTypeId == hardcodedMarketType.id
                    }
                    // Only an explicit stored false collapses the header; no entry or true expands
                    // it.
                    if (isMarketTypeExpanded?.expanded != false) {
                        expand()
                    } else {
                       // Checks the unfiltered list, so the header holding gameId opens even when
                       // that game was filtered out.
                       if (gamesSortedBySortOrder.any { it.id == gameId} || isMainGameNotTouchedYet) {
                           expand()
                       }
                    }
                }
                add(marketTypeExpandableItem)
            }
        }

    /**
     * Returns a new list with the same order, expanding every item only when the flag is set.
     */
    private fun expandGameItems(items: MutableList<ExpandableItem>, isMainGameNotTouchedYet: Boolean) =
        mutableListOf<ExpandableItem>().apply {
            items.forEach { item ->
                if (isMainGameNotTouchedYet) {
                    item.expand()
                }
              add(item)
            }
        }

    open fun createListItemsFromEvent(
        event: Event,
        expandedMarketTypes: List<ExpandedMarketType>,
        expandedGameTypes: List<ExpandedGameType>,
        resourcesProvider: ResourcesProvider
    ): List<ExpandableItem> {
        // The copy's first data-class property is set to the merged game list, so type merging
        // happens before market-type grouping.
        val normalizedEvent = event.copy(
            groupGamesByType(event)
        )

        return createEventItems(normalizedEvent, expandedMarketTypes, expandedGameTypes, resourcesProvider)
    }

    private fun isGameExpanded(game: Game, expandedGameTypes: List<ExpandedGameType>) =
        with(temporaryExpandedGames) {
            // Decided on first sight only: expanded if an expanded game type matches the game's
            // type or the game is gameId. Later changes to expandedGameTypes leave this game's
            // stored value alone until clear().
            if (get(game.id) == null) {
                val isByExpandedGameTypes = expandedGameTypes.any { item -> item.expanded && item.gameTypeId == game.gameType }
                val isByFavourites = game.id == gameId
                set(game.id, isByExpandedGameTypes || isByFavourites)
            }
            getValue(game.id)
        }

    /**
     * ALL and FAVOURITES always lead; then each distinct market type of the games follows, sorted
     * by position with unknown ids last. For null games only the two lead entries are returned.
     */
    open fun getAllMarketTypes(games: List<Game>?): List<HardcodedMarketType> =
        with(mutableListOf(HardcodedMarketType.ALL, HardcodedMarketType.FAVOURITES)) {
            games?.flatMap { it.marketTypes.orEmpty() }?.let {
                addAll(
                    it
                        .map { marketType -> HardcodedMarketType.fromId(marketType) }
                        .distinct()
                        .sortedBy { hardcodedMarketType ->
                            marketTypeSortOrder?.get(hardcodedMarketType.id) ?: Int.MAX_VALUE
                        }
                )
            }
            this
        }

    private fun filterFavouriteGames(
        games: List<Game>,
        expandedGameTypes: List<ExpandedGameType>
    ) = if (selectedMarketType == HardcodedMarketType.FAVOURITES) {
        val favouriteGameTypeIds = expandedGameTypes
            .filter { it.isFavourite }
            .map { it.gameTypeId }

        games.filter { favouriteGameTypeIds.any { gameTypeId -> gameTypeId == it.gameType } }
    } else {
        games
    }

    open fun isAddToFavouriteStarVisible(): Boolean = true

    fun hasFavouritesGameTypes(): Boolean {
        // False when there is no event or it has no games.
        val gameTypesIds = event?.games?.map { it.gameType } ?: return false

        return gameTypesIds.any { id ->
            expandedGameTypes.any { it.isFavourite && it.gameTypeId == id }
        }
    }

    /**
     * eventId, gameId and eventTitle are kept; everything else returns to its initial value,
     * including the remembered game expansion.
     */
    open fun clear() {
        currentCoupon = Coupon()
        getEventError = null
        getEventRequest = null
        marketTypeSortOrder = null

        event = null
        marketTypes = emptyList()
        selectedMarketType = HardcodedMarketType.ALL
        temporaryExpandedGames = mutableMapOf()
        expandedGameTypes = emptyList()
        hasScrolledToGame = false
        gameTypeDetailsRequest = null
        gameTypeDetails = emptyList()
    }

    fun isLiveEventsRequestInProgress() = isRequestInProgress(getEventRequest)

    private fun sortGamesWithSortOrder(games: List<Game>?) =
        games?.sortedBy { it.gameLiveInfo?.sortOrder }.orEmpty()

    fun isGetGameTypeDetailsRequestInProgress() = isRequestInProgress(gameTypeDetailsRequest)

    /**
     * A game with several market types is added to each of their lists; games with null market
     * types are dropped.
     */
    private fun groupGamesByMarketType(games: List<Game>?): Map<Int, List<Game>> {
        val gamesMap = hashMapOf<Int, MutableList<Game>>()
        games?.forEach { game ->
            game.marketTypes?.forEach { marketType ->
                gamesMap.getOrPut(marketType) { mutableListOf() }.add(game)
            }
        }

        return gamesMap
    }

    private fun groupGamesByType(event: Event?): List<Game>? {
        if (event == null) return null
        val games = event.games ?: return null

        // The key is Any because it is either the game type string or the game id; the
        // insertion-ordered map keeps groups in order of first appearance.
        val gamesMap = mutableMapOf<Any, MutableList<Game>>()

        games.forEach { game ->
            val groupKey = getGameGroupKey(game)
            gamesMap.getOrPut(groupKey) { mutableListOf() }.add(game)
        }

        // Each group becomes a copy of its first game carrying all outcomes of the group, e.g.
        // three games of type "5" with known details become one game with all their outcomes and
        // the type's default name.
        return gamesMap.map { (_, gamesInGroup) ->
            val first = gamesInGroup.first()

            val groupedName = resolveGameName(first, gamesInGroup)
            val groupedOutcomes = gamesInGroup.flatMap { it.outcomes.orEmpty() }

            first.copy(
                name = groupedName,
                outcomes = groupedOutcomes
            )
        }
    }

    // Games of a type with known details are grouped by type, all others stay separate by id
    private fun getGameGroupKey(game: Game): Any {
        // gameType is a string, so a type that is not numeric never matches and its games stay
        // separate by id.
        return if (gameTypeDetails.any { it.gameTypeId == game.gameType.toIntOrNull() }) {
            game.gameType
        } else {
            game.id
        }
    }

    private fun resolveGameName(game: Game, gamesInGroup: List<Game>): String {
        // A lone game keeps its own name; a merged group takes the type's defaultGameName, falling
        // back to the first game's name.
        return if (gamesInGroup.size == 1) {
            game.name
        } else {
            gameTypeDetails
                .firstOrNull { it.gameTypeId.toString() == game.gameType }
                ?.defaultGameName
                ?: game.name
        }
    }

    /**
     * Calling this also stores the new list whenever it differs, e.g. current [ALL, FAVOURITES,
     * MAIN] against new [ALL, FAVOURITES] differ in size, so marketTypes is replaced and true is
     * returned.
     */
    fun hasMarketTypesChanged(games: List<Game>?): Boolean {
        val allMarketTypes = getAllMarketTypes(games)

        if (marketTypes.size != allMarketTypes.size) {
            updateMarketTypes(allMarketTypes)
            return true
        }
        // Same size: compared position by position on id, so a reorder also counts as a change.
        marketTypes.forEachIndexed { index, currentType ->
            val newType = allMarketTypes.getOrNull(index)

            if (currentType.id != newType?.id) {
                updateMarketTypes(allMarketTypes)
                return true
            }
        }
        return false
    }

    private fun shouldShowMarketType(
        marketType: HardcodedMarketType,
        games: List<Game>,
        favouriteGameTypes: List<String>
    ): Boolean = when (selectedMarketType) {
        // Branches are tried in order: ALL shows every type, the selected type shows itself,
        // FAVOURITES shows types holding a game of a favourite type, and any other selection hides
        // the rest.
        HardcodedMarketType.ALL -> true
        marketType -> true
        HardcodedMarketType.FAVOURITES ->
            favouriteGameTypes.any { gameTypeId ->
                games.any { it.gameType == gameTypeId }
            }

        else -> false
    }

    private fun updateMarketTypes(marketTypes: List<HardcodedMarketType>) {
        // If the selected type is no longer offered, the selection falls back to ALL before the
        // list is replaced.
        val isSelectedTypeNoMoreAvailable = marketTypes.none { it == selectedMarketType }

        if (isSelectedTypeNoMoreAvailable) {
            selectedMarketType = HardcodedMarketType.ALL
        }

        this.marketTypes = marketTypes
    }

}
