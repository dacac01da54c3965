/*
 * Builds the ordered list of dashboard tiles for the popular-offer screen from data held in public
 * mutable properties. Callers store loaded banners, events, outcomes, leagues, menu items and
 * internal messages on the view model, then call getPopularOfferItems to rebuild the whole tile
 * list. Each section is built by a pair of private helpers, one for the real tile and one for a
 * loading placeholder. The coupon items are read by every helper that marks a selected outcome.
 * The Disposable fields let callers ask, one request at a time, whether a load is still running.
 */
package pl.lorlalio.screen.popularoffer

import io.reactivex.rxjava3.disposables.Disposable

import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.CategoryFlag
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.PopularLeague
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.model.menu.MenuType
import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.items.banner.BannerItem
import pl.lorlalio.screen.common.tilesitems.items.categoryname.TileCategoryNameItem
import pl.lorlalio.screen.common.tilesitems.items.eventtiles.TileOfferEventItem
import pl.lorlalio.screen.common.tilesitems.items.herobanner.HeroBannerItem
import pl.lorlalio.screen.common.tilesitems.items.imagebuttons.ImageButtonsTileItem
import pl.lorlalio.screen.common.tilesitems.items.internalmessage.InternalMessageTileItem
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventItem
import pl.lorlalio.screen.common.tilesitems.items.loadingbanner.LoadingBannerTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingevettile.LoadingTileEventItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.LoadingPopularOutcomesTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items.LoadingPopularOutcomeItem
import pl.lorlalio.screen.common.tilesitems.items.navigation.NavigationTilesItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.PopularLeaguesTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.LoadingPopularLeagueItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.PopularLeagueItem
import pl.lorlalio.screen.common.tilesitems.items.popularliveevents.PopularLiveEventsTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularoutcomes.PopularOutcomeItem
import pl.lorlalio.screen.common.tilesitems.items.popularoutcomes.PopularOutcomesTileItem
import pl.lorlalio.screen.liveevents.model.AdditionalInfo

/**
 * Constructor properties double as the screen's state. A null data field means the section has not
 * loaded yet, and an empty list means it loaded with nothing to show. couponItems decides which
 * outcome each tile marks as selected.
 */
class PopularOfferViewModel(
    val resourcesProvider: ResourcesProvider,
    var couponItems: MutableList<CouponItem>,
    var bannersRequest: Disposable? = null,
    var offerRequest: Disposable? = null,
    var outcomeRequest: Disposable? = null,
    var popularLeaguesRequest: Disposable? = null,
    var liveEventsRequest: Disposable? = null,
    var liveEventRequest: Disposable? = null,
    var pregameEventRequest: Disposable? = null,
    var popularLiveEventsIdsRequest: Disposable? = null,
    var lastInternalMessageRequest: Disposable? = null,
    var categoryFlagsRequest: Disposable? = null,
    var menuItemsRequest: Disposable? = null,
    var bannersGroup: BannersGroup? = null,
    var popularEvents: List<Event>? = null,
    var popularOutcomeEvents: List<PopularOutcomeEvent>? = null,
    var popularLiveEventsIds: List<Long>? = null,
    var popularLeagues: List<PopularLeague>? = null,
    var lastInternalMessage: InternalMessage? = null,
    var pregameEventDetails: Event? = null,
    var categoryFlags: List<CategoryFlag> = emptyList(),
    var gameTypes: List<GameType> = emptyList(),
    var menuItems: Map<MenuType, List<MenuItem>>? = null
) : BaseViewModel() {

    // The previous value is kept as a copy so that tiles can compare old and new state
    var liveEventDetails: Event? = null
        set(value) {
            // On the first non-null assignment the field is still null, so old and new hold the
            // same event. Later assignments keep a copy of the previous value. Whenever
            // liveEventDetails is set to a non-null value, oldLiveEventDetails is non-null too,
            // which liveHeroBannerTile relies on.
            oldLiveEventDetails = field?.copy() ?: value
            field = value
        }
    var oldLiveEventDetails: Event? = null
    var liveEvents: List<Event>? = null
        set(value) {
            // The list is cleared and refilled in place, so the property keeps pointing at the
            // same MutableList. After the first assignment it is empty, because the previous value
            // was null.
            oldLiveEvents.clear()
            oldLiveEvents.addAll(field ?: mutableListOf())
            field = value
        }
    var oldLiveEvents = mutableListOf<Event>()

    private fun loadingPopularLeaguesTile(): PopularLeaguesTileItem {
        // Twenty placeholder league items fill the carousel while the leagues load.
        return PopularLeaguesTileItem((1..20).toList().map { LoadingPopularLeagueItem() })
    }

    private fun loadingEventTiles() =
        (1..20).toList().map { LoadingTileEventItem() }

    private fun loadingPopularOutcomesTile(): LoadingPopularOutcomesTileItem {
        // The range 0..10 is inclusive, so this makes eleven placeholder outcome items.
        return LoadingPopularOutcomesTileItem((0..10).toList().map { LoadingPopularOutcomeItem() })
    }

    private fun popularLeaguesTile(): PopularLeaguesTileItem {
        return PopularLeaguesTileItem((popularLeagues ?: emptyList()).map {
            PopularLeagueItem(it)
        })
    }

    private fun popularLiveEventsTile(): PopularLiveEventsTileItem {
        // Keeps the order of popularLiveEventsIds but drops ids with no matching entry in
        // liveEvents, then caps the result at five. For example, ids [7, 3, 9] with live events 3
        // and 9 give tiles for 3 and 9. A null id list returns an empty tile.
        val liveEventItems = (popularLiveEventsIds ?: return PopularLiveEventsTileItem(emptyList()))
            .filter { future ->
                liveEvents?.any { it.id == future } == true
            }
            .take(5)
            .map { popularLiveEventId ->
                liveEvents!!.first { it.id == popularLiveEventId }.let { liveEvent ->
                    val outcomeId =
                        couponItems.firstOrNull { it.eventId == popularLiveEventId }?.outcome?.id ?: -1
                    val liveAdditionalInfo = AdditionalInfo.getAdditionalInfoForEvent(
                        event = liveEvent
                    )
                    // With no previous snapshot of this event, the current one is used, so old and
                    // new additional info are equal.
                    val oldLiveEvent =
                        oldLiveEvents.firstOrNull { it.id == popularLiveEventId } ?: liveEvent
                    val oldLiveAdditionalInfo = AdditionalInfo.getAdditionalInfoForEvent(
                        event = oldLiveEvent
                    )
                    TileLiveEventItem(
                        event = liveEvent,
                        selectedOutcomeId = outcomeId,
                        additionalInfos = liveAdditionalInfo,
                        oldAdditionalInfos = oldLiveAdditionalInfo,
                        gameType = gameTypes.getGameTypeFromId(liveEvent.games
                                ?.firstOrNull { it.gameLiveInfo?.mainGame == true }?.gameType
                        )
                    )
                }
            }
        return PopularLiveEventsTileItem(liveEventItems)
    }

    private fun popularEventTiles(): List<TileOfferEventItem> {
        // One tile per popular event, in the list's order. Each tile gets the outcome id of the
        // first coupon item for that event, or -1.
        return (popularEvents ?: return emptyList()).map {
            val outcomeId =
                couponItems.firstOrNull { couponItem -> couponItem.eventId == it.id }?.outcome?.id ?: -1
            TileOfferEventItem(
                event = it,
                selectedOutcomeId = outcomeId
            )
        }
    }

    private fun popularOutcomesTile(): PopularOutcomesTileItem {
        // Entries sharing an id collapse to the one with the highest betsCounter. For example, two
        // entries with id 5 and counters 3 and 8 keep the 8. The !! cannot fail, because groupBy
        // never yields an empty group. The survivors are sorted by start date, earliest first, and
        // at most ten are kept.
        val items = (popularOutcomeEvents ?: emptyList())
            .groupBy { it.id }
            .map { outcomeId ->
                outcomeId.value.maxByOrNull {
                    it.betsCounter
                }!!
            }
            .sortedBy { it.startDate }
            .take(10)
            .map {
                // Only the first outcome of the first game is checked against the coupon. A
                // missing game or outcome gives null, and the tile is then not selected.
                val outcomeId = it.games?.firstOrNull()?.outcomes?.firstOrNull()?.id
                PopularOutcomeItem(
                    popularOutcomeEvent = it,
                    isSelected = isOutcomeInCoupon(
                        outcomeId = outcomeId,
                        eventId = it.id
                    )
                )
            }
        return PopularOutcomesTileItem(items)
    }

    private fun bannerTile(): BaseTileItem {
        return when {
            // A null group shows the loading tile. A group with a null carousel shows a banner
            // with no slides.
            bannersGroup == null -> LoadingBannerTileItem()
            else -> BannerItem(
                banners = bannersGroup?.carousel ?: emptyList()
            )
        }
    }

    private fun liveHeroBannerTile(): BaseTileItem {
        // Callers must have checked that the hero banner and liveEventDetails are present, as
        // getPopularOfferItems does. Otherwise these !! throw.
        val hero = bannersGroup!!.hero!!
        val newLiveEvent = liveEventDetails!!
        val oldLiveEvent = oldLiveEventDetails!!
        return HeroBannerItem(
            bannerHero = hero,
            event = newLiveEvent,
            oldEvent = oldLiveEvent,
            selectedOutcomeId = couponItems.firstOrNull { it.eventId == newLiveEvent.id }?.outcome?.id ?: -1,
            countryFlagCode = categoryFlags.firstOrNull { it.id == newLiveEvent.category2Id }?.countryCode
        )
    }

    private fun pregameHeroBannerTile(): BaseTileItem {
        // Requires a hero banner and pregame details, which getPopularOfferItems checks before
        // calling.
        val hero = bannersGroup!!.hero!!
        val newEvent = pregameEventDetails!!
        val oldEvent = pregameEventDetails!!
        return HeroBannerItem(
            bannerHero = hero,
            event = newEvent,
            oldEvent = oldEvent,
            selectedOutcomeId = couponItems.firstOrNull { it.eventId == newEvent.id }?.outcome?.id ?: -1,
            countryFlagCode = categoryFlags.firstOrNull { it.id == newEvent.category2Id }?.countryCode
        )
    }

    private fun popularEventsHeader(): TileCategoryNameItem {
        return TileCategoryNameItem(resourcesProvider.getString(R.string.popular_events_header))
    }

    private fun popularEventsTiles() = when {
        // Both null and empty data give the twenty loading tiles. From getPopularOfferItems only
        // the null case reaches here, since empty data hides the section.
        popularEvents.isNullOrEmpty() -> loadingEventTiles()
        else -> popularEventTiles()
    }

    private fun popularOutcomeEventsTile(): BaseTileItem {
        return when {
            // Null or empty outcome data shows the eleven-item loading tile.
            popularOutcomeEvents.isNullOrEmpty() -> loadingPopularOutcomesTile()
            else -> popularOutcomesTile()
        }
    }

    private fun popularOutcomeEventsHeader(): TileCategoryNameItem {
        return TileCategoryNameItem(
            resourcesProvider.getString(R.string.popular_outcome_events_header)
        )
    }

    private fun popularLeaguesHeader(): TileCategoryNameItem {
        return TileCategoryNameItem(resourcesProvider.getString(R.string.popular_leagues_header))
    }

    private fun leaguesTile() = when {
        // Null or empty leagues show the twenty loading league items.
        popularLeagues.isNullOrEmpty() -> loadingPopularLeaguesTile()
        else -> popularLeaguesTile()
    }

    private fun liveEventsTile(): BaseTileItem {
        return when {
            // Live tiles need both the id list and the live events list. If either is missing, a
            // loading tile is shown.
            popularLiveEventsIds.isNullOrEmpty() || liveEvents == null -> loadingPopularOutcomesTile()
            else -> popularLiveEventsTile()
        }
    }

    private fun liveHeader(): TileCategoryNameItem {
        return TileCategoryNameItem(categoryName = resourcesProvider.getString(R.string.dashboard_tab_live))
    }

    private fun isOutcomeInCoupon(outcomeId: Long?, eventId: Long): Boolean {
        // True only when one coupon item matches both the outcome id and the event id. A null
        // outcomeId never matches.
        return couponItems.any {
            outcomeId?.let { _outcomeId ->
                it.outcome?.id == _outcomeId && it.eventId == eventId
            } ?: false
        }
    }

    // Sections whose data is still null are shown with their loading tiles; only empty data hides a section
    fun getPopularOfferItems(): List<BaseTileItem> {
        return mutableListOf<BaseTileItem>().apply {
            // A hero banner needs event details. Pregame details take priority over live details
            // when both are set, and with neither the hero is skipped.
            if (bannersGroup?.hero != null) {
                when {
                    pregameEventDetails != null -> add(pregameHeroBannerTile())
                    liveEventDetails != null -> add(liveHeroBannerTile())
                    else -> Unit
                }
            }
            // The carousel section shows while bannersGroup or its carousel is still null, so the
            // loading banner can appear. It is hidden only when the carousel is an empty list.
            if (bannersGroup?.carousel?.isEmpty() != true) {
                add(bannerTile())
            }
            // Navigation tiles are always present and come after the banners.
            add(NavigationTilesItem())
            // The image-buttons tile is added only when exactly two image-button menu items exist.
            // One, three or a missing entry adds nothing.
            if (menuItems?.get(MenuType.IMAGE_BUTTONS)?.size == 2) {
                add(
                    ImageButtonsTileItem(
                        menuItems?.get(MenuType.IMAGE_BUTTONS) ?: emptyList()
                    )
                )
            }
            lastInternalMessage?.let {
                add(
                    InternalMessageTileItem(
                        id = it.id,
                        title = it.subject,
                        icon = it.category.icon
                    )
                )
            }
            // The live section also shows while its ids are null, and liveEventsTile then supplies
            // the loading tile.
            if (popularLiveEventsIds?.isEmpty() != true) {
                add(liveHeader())
                add(liveEventsTile())
            }
            if (popularOutcomeEvents?.isEmpty() != true) {
                add(popularOutcomeEventsHeader())
                add(popularOutcomeEventsTile())
            }
            if (popularLeagues?.isEmpty() != true) {
                add(popularLeaguesHeader())
                add(leaguesTile())
            }
            if (popularEvents?.isEmpty() != true) {
                add(popularEventsHeader())
                // Event tiles are added one by one, not wrapped in a single container tile, so the
                // list grows with the number of popular events.
                addAll(popularEventsTiles())
            }
        }
    }

    /**
     * The arguments are replaced by five fixed request fields: leagues, internal message, offer,
     * banners and outcomes. The live, pregame, menu and category-flag requests are not part of
     * this combined check.
     */
    override fun isAnyRequestInProgress(vararg disposable: Disposable?): Boolean {
        return super.isAnyRequestInProgress(
            popularLeaguesRequest,
            lastInternalMessageRequest,
            offerRequest,
            bannersRequest,
            outcomeRequest
        )
    }

    /**
     * Each of these per-request checks hands one Disposable field to the base class helper. A
     * request never started is passed as null.
     */
    fun isBannerRequestInProgress(): Boolean {
        return isRequestInProgress(bannersRequest)
    }

    fun isCategoryFlagsRequestInProgress(): Boolean {
        return isRequestInProgress(categoryFlagsRequest)
    }

    fun isLiveEventRequestInProgress(): Boolean {
        return isRequestInProgress(liveEventRequest)
    }

    fun isLiveEventsRequestInProgress(): Boolean {
        return isRequestInProgress(liveEventsRequest)
    }

    fun isMenuItemsRequestInProgress(): Boolean {
        return isRequestInProgress(menuItemsRequest)
    }

    /**
     * This checks the request that loads popularEvents, which feeds the popular event tiles.
     */
    fun isOfferRequestInProgress(): Boolean {
        return isRequestInProgress(offerRequest)
    }

    fun isOutcomeRequestInProgress(): Boolean {
        return isRequestInProgress(outcomeRequest)
    }

    fun isPopularLeaguesRequestInProgress(): Boolean {
        return isRequestInProgress(popularLeaguesRequest)
    }

    /**
     * This tracks the load of popularLiveEventsIds, which the live section filters against
     * liveEvents.
     */
    fun isPopularLiveEventsIdsRequestInProgress(): Boolean {
        return isRequestInProgress(popularLiveEventsIdsRequest)
    }

    /**
     * This tracks the load of pregameEventDetails, which takes priority in the hero banner.
     */
    fun isPregameEventRequestInProgress(): Boolean {
        return isRequestInProgress(pregameEventRequest)
    }

    companion object
}
