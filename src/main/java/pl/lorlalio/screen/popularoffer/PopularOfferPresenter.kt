/*
 * Drives the popular-offer screen. On attach it clears the view model, draws it, and starts
 * separate requests for banners, popular events, popular outcomes, leagues, live event ids, the
 * latest customer message and menu items. Each result is stored in PopularOfferViewModel, and the
 * view is redrawn from viewModel.getPopularOfferItems(). Some requests chain: banners lead to
 * category flags and then to the hero's live and prematch details, and live event ids lead to game
 * types and then to live events. Live events and hero live details are polled again through two
 * Handlers, whose pending tasks onDetachView removes.
 */
package pl.lorlalio.screen.popularoffer

import android.os.Handler
import android.os.Looper
import pl.lorlalio.base.eventsbase.BaseEventPresenter
import pl.lorlalio.common.Constants
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.banners.BannerItemClickedAnalyticsEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.model.menu.MenuType
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.common.tilesitems.items.internalmessage.InternalMessageTileItem

class PopularOfferPresenter constructor(val resourcesProvider: ResourcesProvider,
                                        val communicationService: CommunicationService,
                                        analyticsService: AnalyticsService,
                                        val localCommunicationService: LocalCommunicationService,
                                        val miscCommunicationService: MiscCommunicationService,
                                        val liveCommunicationService: LiveCommunicationService,
                                        couponProvider: CouponProvider,
                                        eventsBroadcaster: EventsBroadcaster,
                                        fastCouponProvider: FastCouponProvider) : BaseEventPresenter<PopularOfferView>(couponProvider,
                                                                                                                       eventsBroadcaster,
                                                                                                                       fastCouponProvider,
                                                                                                                       analyticsService) {

    /**
     * Seeded with the coupon's items at construction; reloadEventsList replaces them when the
     * coupon changes.
     */
    val viewModel = PopularOfferViewModel(resourcesProvider, currentCoupon.allItems)
    /**
     * Looper.myLooper()!! throws if the presenter is built on a thread without a Looper; posted
     * refresh tasks run on that thread.
     */
    private val liveEventsHandler = Handler(Looper.myLooper()!!)
    /**
     * Inside this lambda `this` is the presenter. The Runnable is kept in a field so that
     * removeCallbacks can find the same instance that postDelayed queued.
     */
    private val liveEventsRefreshTask = Runnable { reloadLiveEvents(this) }
    private val liveEventDetailsHandler = Handler(Looper.myLooper()!!)
    private val liveEventDetailsRefreshTask = Runnable { refreshLiveEventDetails(this) }

    /**
     * Every attach runs loadAll, so reattaching reloads the screen; the per-request in-progress
     * guards keep a quick reattach from sending duplicates.
     */
    override fun onAttachView(view: PopularOfferView) {
        super.onAttachView(view)
        loadAll()
    }

    override fun onDetachView() {
        // Without these removals a queued task could fire after detach and start another request.
        liveEventsHandler.removeCallbacks(liveEventsRefreshTask)
        liveEventDetailsHandler.removeCallbacks(liveEventDetailsRefreshTask)

        super.onDetachView()
    }

    /**
     * Copies the coupon's current items into the view model so the redrawn list is built against
     * the up-to-date coupon.
     */
    override fun reloadEventsList() {
        viewModel.couponItems = currentCoupon.allItems
        refreshView()
    }

    /**
     * Does nothing if the outcome is already on the coupon or no loaded event has it. Popular
     * events are searched before popular-outcome events, which are converted with toEvent.
     * Example: outcome 7 in game 3 of the second popular event leads to
     * onOutcomeClick(secondEvent, 3, 7).
     */
    fun addOutcomeFromFastCouponToCoupon(outcomeId: Long) {
        if (currentCoupon.containsItemWithOutcomeId(outcomeId)) return
        val popularEventsList = viewModel.popularEvents ?: listOf()
        val popularOutcomeEvents = viewModel.popularOutcomeEvents?.map {
            it.toEvent()
        } ?: listOf()
        (popularEventsList + popularOutcomeEvents).forEach { event ->
            val gamesMap = event.games?.associate { Pair(it.id, it.outcomes ?: listOf()) } ?: mapOf()

            gamesMap.onEach { entry ->
                val outcome = entry.value.firstOrNull { it.id == outcomeId }
                if (outcome != null) {
                    onOutcomeClick(event, entry.key, outcomeId)
                    // Non-local return out of the inline onEach and forEach, so only the first
                    // matching event and game are used.
                    return
                }
            }
        }
    }

    /**
     * Only these three fields are reset; leagues, live events, menu items and hero details keep
     * their earlier values until new responses replace them.
     */
    private fun loadAll() {
        viewModel.apply {
            popularOutcomeEvents = null
            popularEvents = null
            bannersGroup = null
            refreshView()
        }
        loadBanners()
        loadPopularEvents()
        loadPopularOutcomes()
        loadPopularLeagues()
        loadPopularLiveEventIds()
        loadLastInternalMessage()
        loadMenuItems()
    }

    private fun loadBanners() {
        if (viewModel.isBannerRequestInProgress()) return

        // Success and failure both end in loadCategoryFlags, so the hero chain runs even without
        // banners.
        viewModel.bannersRequest = miscCommunicationService.getBanners()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                               viewModel.bannersGroup = it
                               loadCategoryFlags()
                               refreshView()
                           }, {
                               // A failed banner request leaves an empty group with a null hero,
                               // so loadHeroEventDetails then loads nothing.
                               viewModel.bannersGroup = BannersGroup(emptyList(), null)
                               loadCategoryFlags()
                               refreshView()
                           })
    }

    private fun loadLastInternalMessage() {
        // No in-progress guard, and errors are dropped. A Maybe that completes empty does not call
        // the success handler, so the stored message stays as it was.
        viewModel.lastInternalMessageRequest = miscCommunicationService.getLastCustomerMessage()
                .compose(RxTransformers.applyMaybeIoSchedulers())
                .subscribe({
                               onInternalMessageLoaded(it)
                           }, { })
    }

    private fun loadCategoryFlags() {
        if (viewModel.isCategoryFlagsRequestInProgress()) return
        // Hero details are loaded whether the flags request succeeds or fails; a failure just
        // leaves categoryFlags unchanged.
        viewModel.categoryFlagsRequest = communicationService.getCategoryFlags()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.categoryFlags = it
                loadHeroEventDetails()
            },
                                                 {
                                                     loadHeroEventDetails()
                                                 })
    }

    private fun loadHeroEventDetails() {
        // Either id may be null and is loaded only when present, so a hero can trigger the live
        // request, the prematch request, both, or neither.
        val livePregameIds = viewModel.bannersGroup?.hero?.let {
            Pair(it.idLive, it.prematchId)
        }
        livePregameIds?.first?.let { loadLiveEventDetails(it) }
        livePregameIds?.second?.let { loadPregameEventDetails(it) }
    }

    private fun loadPopularOutcomes() {
        if (viewModel.isOutcomeRequestInProgress()) return

        viewModel.outcomeRequest = communicationService.getPopularOutcomes()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                               viewModel.popularOutcomeEvents = it
                               refreshView()
                           }, {
                               // On failure the list is set to empty, not null, so the view model
                               // no longer holds the cleared value loadAll set.
                               viewModel.popularOutcomeEvents = listOf()
                               refreshView()
                           })
    }

    private fun loadPopularEvents() {
        if (viewModel.isOfferRequestInProgress()) return

        viewModel.offerRequest = communicationService.getPopularEvents()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                               viewModel.popularEvents = it
                               refreshView()
                           }, {
                               viewModel.popularEvents = listOf()
                               refreshView()
                           })
    }

    private fun loadPopularLeagues() {
        if (viewModel.isPopularLeaguesRequestInProgress()) return

        viewModel.popularLeaguesRequest = communicationService.getPopularLeagues()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                               viewModel.popularLeagues = it
                               refreshView()
                           }, {
                               viewModel.popularLeagues = listOf()
                               refreshView()
                           })
    }

    private fun loadPopularLiveEventIds() {
        if (viewModel.isPopularLiveEventsIdsRequestInProgress()) return

        // A failure stores an empty id list, and the chain still goes on to game types and live
        // events.
        viewModel.popularLiveEventsIdsRequest = liveCommunicationService.getPopularLiveEvents()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.popularLiveEventsIds = it
                loadGameTypes()
            }, {
                viewModel.popularLiveEventsIds = listOf()
                loadGameTypes()
            })
    }

    private fun loadGameTypes() {
        // Unlike the other loads this request has no in-progress guard and its subscription is not
        // stored. Live events load whether or not game types arrive.
        miscCommunicationService.getGameTypesDetails(listOf(EventsListType.LIVE))
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                    viewModel.gameTypes = it
                    loadLiveEvents()
                }, {
                    loadLiveEvents()
                })
    }

    private fun loadMenuItems() {
        // Menu items are fetched once; while menuItems is non-null the cached top menu is shown
        // again instead.
        if (viewModel.menuItems == null && !viewModel.isMenuItemsRequestInProgress()) {
            viewModel.menuItemsRequest = communicationService.getMenuItems()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                               viewModel.menuItems = it

                               view?.setTopMenuItems(it[MenuType.TOP_MENU] ?: listOf())
                               refreshView()
                           }, {
                               // A failure stores an empty map, so later attaches skip the request
                               // and show an empty top menu. No redraw happens on this path.
                               viewModel.menuItems = mapOf()
                           })
        } else {
            view?.setTopMenuItems(viewModel.menuItems?.get(MenuType.TOP_MENU) ?: listOf())
        }
    }

    /**
     * Runs after every response, so the loading indicator is hidden as soon as any request
     * finishes.
     */
    private fun refreshView() {
        view?.hideLoading()
        view?.setPopularOfferItems(viewModel.getPopularOfferItems())
    }

    fun onEventDetailsClick(eventId: Long) {
        // An event counts as live if it is in the polled live list or is the hero's live event;
        // any other id opens the prematch details view.
        when {
            viewModel.liveEvents?.any { it.id == eventId } == true -> view?.showLiveEventDetailsView(
                    eventId)
            viewModel.liveEventDetails?.id == eventId -> view?.showLiveEventDetailsView(eventId)
            else -> view?.showEventDetailsView(eventId)
        }
    }

    fun onOutcomeClicked(eventId: Long, gameId: Long, outcomeId: Long) {
        // The event is found by gameId alone; if no loaded event has that game, the click is
        // ignored.
        findEventByGameId(gameId)?.let { onOutcomeClick(it, gameId, outcomeId) }
    }

    fun onOutcomeLongClicked(eventId: Long, gameId: Long, outcomeId: Long) {
        findEventByGameId(gameId)?.let { onOutcomeLongClick(it, gameId, outcomeId) }
    }

    /**
     * Search order is popular events, popular-outcome events, live events, then hero prematch and
     * hero live details; the first event with a game of that id wins.
     */
    private fun findEventByGameId(gameId: Long): Event? {
        viewModel.popularEvents?.firstOrNull { it.games?.any { it.id == gameId } == true }
                        ?.let { return it }
        viewModel.popularOutcomeEvents?.firstOrNull { it.games?.any { it.id == gameId } == true }
                        ?.let { return it.toEvent() }
        viewModel.liveEvents?.firstOrNull { it.games?.any { it.id == gameId } == true }
                        ?.let { return it }
        listOf(viewModel.pregameEventDetails, viewModel.liveEventDetails)
                        .firstOrNull { it?.games?.any { it.id == gameId } == true }
                        ?.let { return it }
        return null
    }

    fun onInternalMessageClicked(internalMessage: InternalMessageTileItem) {
        // Only hides the message locally; unlike the close action it does not call
        // setCustomerMessageSeen.
        viewModel.lastInternalMessage = null
        refreshView()
        view?.showInternalMessageDetails(internalMessage.id, internalMessage.title)
    }

    fun onCloseInternalMessageClicked(internalMessage: InternalMessageTileItem) {
        // The tile is removed only after the server confirms; on error the message stays on
        // screen.
        miscCommunicationService.setCustomerMessageSeen(internalMessage.id)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({
                           clearLastInternalMessage()
                       }, {
                       })
    }

    private fun clearLastInternalMessage() {
        viewModel.lastInternalMessage = null
        refreshView()
    }

    private fun onInternalMessageLoaded(internalMessage: InternalMessage) {
        viewModel.lastInternalMessage = internalMessage
        refreshView()
    }

    private fun loadLiveEvents() {
        if (viewModel.isLiveEventsRequestInProgress()) return
        viewModel.liveEventsRequest =
                liveCommunicationService.getLiveEvents(viewModel.popularLiveEventsIds ?: listOf())
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe( {
                    onLiveEventsLoaded(it)
                }, {
                    scheduleLiveEventsRefresh()
                })
    }

    private fun onLiveEventsLoaded(liveEvents: List<Event>) {
        viewModel.liveEvents = liveEvents
        refreshView()
        scheduleLiveEventsRefresh()
    }

    // Polls the live events again after 10 seconds.
    private fun scheduleLiveEventsRefresh() {
        // Clearing any queued task first keeps at most one pending refresh.
        liveEventsHandler.removeCallbacks(liveEventsRefreshTask)
        // After detach no new refresh is queued, so a response arriving late ends the polling
        // loop.
        if (view == null) return
        liveEventsHandler.postDelayed(liveEventsRefreshTask, Constants.LIVE_REQUEST_PERIOD)
    }

    private fun reloadLiveEvents(presenter: PopularOfferPresenter) {
        // The presenter passed in is the same instance the Runnable captured.
        presenter.loadLiveEvents()
    }

    private fun loadLiveEventDetails(eventId: Long) {
        if (viewModel.isLiveEventRequestInProgress()) return
        viewModel.liveEventRequest = liveCommunicationService.getLiveEventDetails(eventId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe( {
                viewModel.liveEventDetails = it
                refreshView()

                // A hero live event with zero games stops its own polling, whereas a failed
                // request keeps it going.
                if (it.gamesCount > 0) {
                    scheduleLiveEventDetailsRefresh()
                }
            }, {
                scheduleLiveEventDetailsRefresh()
            })
    }

    private fun loadPregameEventDetails(eventId: Long) {
        if (viewModel.isPregameEventRequestInProgress()) return
        // Errors are dropped and this request is not retried or polled.
        viewModel.pregameEventRequest = communicationService.getEventDetails(eventId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe( {
                viewModel.pregameEventDetails = it
                refreshView()
            }, {
            })
    }

    // Polls the hero live event details again after 10 seconds.
    private fun scheduleLiveEventDetailsRefresh() {
        liveEventDetailsHandler.removeCallbacks(liveEventDetailsRefreshTask)
        if (view == null) return
        // Uses the same guard pattern as scheduleLiveEventsRefresh, on a separate Handler so the
        // two loops can be cancelled independently.
        liveEventDetailsHandler.postDelayed(liveEventDetailsRefreshTask, Constants.LIVE_REQUEST_PERIOD)
    }

    private fun refreshLiveEventDetails(presenter: PopularOfferPresenter) {
        // Reloads by the id of the last successful response. If the first hero request failed,
        // liveEventDetails is null, nothing is reloaded, and the loop stops.
        viewModel.liveEventDetails?.let {
            presenter.loadLiveEventDetails(it.id)
        }
    }

    fun onLeagueClicked(categoryId: Long) {
        view?.showCategory(categoryId)
    }

    fun onTopMenuItemClick(menuItem: MenuItem) {
        // A menu item with a null url is passed on as an empty string.
        view?.openUrlRedirection(menuItem.url ?: "")
    }

    fun onBannerItemClick(bannerUrl: String) {
        view?.openUrlRedirection(bannerUrl)
        // The analytics event is logged after the redirect is requested, with the same URL.
        analyticsService.logEvent(BannerItemClickedAnalyticsEvent(bannerUrl))
    }
}
