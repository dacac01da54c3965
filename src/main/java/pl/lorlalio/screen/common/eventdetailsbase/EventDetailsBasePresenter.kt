/*
 * Base presenter for an event details screen, driving an EventDetailsBaseView from state kept in a
 * subclass-supplied view model. On attach it clears the view model, registers onEventReceived with
 * the broadcaster and then either replays a stored error, loads the market-type sort order first,
 * or asks the subclass to request the event. showEvent builds list items from the event plus
 * locally stored expanded market and game types and pushes them to the view. Outcome clicks change
 * the view model's coupon and then broadcast a coupon-changed action, which onEventReceived also
 * handles. On detach the receiver is unregistered and the current coupon is saved.
 */
package pl.lorlalio.screen.common.eventdetailsbase

import android.os.Bundle
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.HardcodedMarketType
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.liveeventdetails.MarketTypeTabItem

abstract class EventDetailsBasePresenter<V : EventDetailsBaseView>(
    val communicationService: CommunicationService,
    val couponProvider: CouponProvider,
    val localCommunicationService: LocalCommunicationService,
    val resourcesProvider: ResourcesProvider,
    val eventsBroadcaster: EventsBroadcaster,
    val persistenceStore: PersistenceStore,
    val analyticsService: AnalyticsService,
    val fastCouponProvider: FastCouponProvider
) : BaseMVPPresenter<V>() {

    /**
     * Holds all state this class reads and writes: loaded event, ids, coupon, sort order, per-game
     * expansion flags, stored error and the scroll flag.
     */
    abstract val viewModel: EventDetailsBaseViewModel

    /**
     * In this class it is called only once marketTypeSortOrder is set, either from
     * handleViewModelState or after the sort order loads.
     */
    abstract fun requestEvent()

    private fun expandGame(gameId: Long, gameTypeId: String) {
        viewModel.temporaryExpandedGames[gameId] = true
        // The game type is stored as expanded only while an event is loaded; the per-game flag
        // above is set either way.
        viewModel.event?.let { _ ->
            localCommunicationService.addExpandedGameType(gameTypeId)
        }
    }

    fun onGameTypeFavouriteClicked(gameId: Long, gameTypeId: String, isFavourite: Boolean) {
        if (isFavourite) {
            localCommunicationService.addGameTypeToFavourite(gameTypeId)
            // Favouriting a game type also expands that game.
            expandGame(gameId, gameTypeId)
        } else {
            localCommunicationService.removeGameTypeFromFavourite(gameTypeId)
        }

        // Re-renders without starting the timer and refreshes the favourites tab indicator; with
        // no event loaded, only the local change is stored.
        viewModel.event?.let {
            showEvent(it, false)
            view?.updateMarketTypeFavouriteState(viewModel.hasFavouritesGameTypes())
        }
    }

    private fun applyMarketTypeSortOrder(marketTypesSortOrder: Map<Int, Int>) {
        viewModel.marketTypeSortOrder = marketTypesSortOrder
        requestEvent()
    }

    private fun loadMarketTypeSortOrder() {
        view?.showLoadingIndicator()
        // The subscription goes into getEventRequest; a failure is stored by onRequestError, so
        // the next attach replays it instead of reloading.
        viewModel.getEventRequest = communicationService.getMarketTypesSortOrder()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ applyMarketTypeSortOrder(it) }, { onRequestError(it) })
    }

    private fun scrollToGameIfNeeded() {
        // The scroll runs at most once while hasScrolledToGame stays true, so later re-renders
        // keep the user's position.
        if (viewModel.hasScrolledToGame) {
            return
        }

        viewModel.gameId?.let {
            view?.smoothScrollToGameWithId(it)
            viewModel.hasScrolledToGame = true
        }
    }

    fun onAddEventToFavourites() {
        viewModel.event?.let {
            localCommunicationService.addEventToFavourite(it.id)
        }

        updateFavouriteState()
    }

    fun onRemoveEventFromFavourites() {
        viewModel.event?.let {
            localCommunicationService.removeFavoriteEvent(it.id)
        }

        updateFavouriteState()
    }

    fun initWithEventId(eventId: Long, gameId: Long?, eventTitle: String?) {
        viewModel.eventId = eventId
        viewModel.gameId = gameId
        // A non-null title here stops updateToolbarName from replacing it with the participants'
        // names.
        viewModel.eventTitle = eventTitle
    }

    fun onOutcomeLongClick(outcomeId: Long) {
        viewModel.event?.let {
            val gameId = it.getGameIdForOutcome(outcomeId)?.toLong()
            // An outcome that belongs to no game of the event is ignored.
            if (gameId != null) {
                // A long click fills the fast coupon, not the main coupon.
                fastCouponProvider.replaceCouponItem(viewModel.event, outcomeId, gameId = gameId)
                view?.showFastCouponLayout()
            }
        }
    }

    fun onOutcomeClick(outcomeId: Long) {
        val event = viewModel.event
        val game = event?.getGameForOutcome(outcomeId)
        val clickedItem = game?.getOutcomeWithId(outcomeId)
        val currentCoupon = viewModel.currentCoupon
        // If the outcome cannot be found in the loaded event, the click does nothing.
        if (event != null && game != null && clickedItem != null) {
            toggleOutcomeInCoupon(event, game, clickedItem, currentCoupon)
        }
    }

    fun onMarketTypeExpanded(marketType: Int) {
        viewModel.event?.let { event ->
            localCommunicationService.addExpandedMarketType(event.category1Id, marketType)
        }
    }

    fun onMarketTypeCollapsed(marketType: Int) {
        viewModel.event?.let { event ->
            localCommunicationService.removeExpandedMarketType(event.category1Id, marketType)
        }
    }

    fun onGameExpanded(game: Game) {
        expandGame(game.id, game.gameType)
    }

    fun onGameCollapsed(game: Game) {
        // Stored as false rather than removed, so the game keeps an explicit collapsed entry.
        viewModel.temporaryExpandedGames[game.id] = false
        viewModel.event?.let { _ ->
            localCommunicationService.removeExpandedGameType(game.gameType)
        }
    }

    private fun toggleOutcomeInCoupon(
        event: Event,
        game: Game,
        outcome: GameOutcome,
        coupon: Coupon
    ) {
        // Branch order matters: a selected outcome is removed before the limit check, so
        // deselecting still works when the coupon is at its limit.
        when {
            // Removal is keyed by event.id, so the coupon's item for the whole event is removed.
            coupon.containsItemWithOutcomeId(outcome.id) -> coupon.removeItemFromCoupon(event.id)
            coupon.isLimitReachedForEvent(event.id) -> view?.displayLimitReachedError(coupon.betLimit)
            // Virtual and real events cannot share a coupon: for example, clicking an outcome of a
            // virtual event while the coupon holds a real-event item shows the mixed error instead
            // of adding.
            event.eventType.isVirtualEvent() && coupon.containsRealEventItem() ||
                    !event.eventType.isVirtualEvent() && coupon.containsVirtualEventItem() -> {
                // If the user chooses to replace, the view calls back into replaceOutcomes with
                // this game and outcome.
                view?.displayEventMixedError(onReplaceItemsClicked = { replaceOutcomes(game.id, outcome.id) })
            }
            else -> {
                // Analytics is logged only when adding returns an item.
                coupon.handleAddItemToCoupon(event, outcome, game)?.let {
                    analyticsService.logEvent(AddEventToCouponEvent(it))
                }
            }
        }
        // The broadcast and the reload run after every branch, including the two error branches
        // where the coupon is unchanged.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.reloadEventsWithOutcomesSelections(coupon.allOutcomesIds)
    }

    protected fun replaceOutcomes(gameId: Long, outcomeId: Long) {
        // This changes the coupon held by couponProvider; the view model's copy is reloaded from
        // couponProvider when onEventReceived gets ACTION_COUPON_CHANGED.
        couponProvider.replaceCouponItem(viewModel.event, outcomeId, gameId = gameId)
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.showCoupon()
    }

    protected open fun showEvent(event: Event, shouldStartTimer: Boolean) {
        view?.hideLoadingIndicator()
        val eventsItems = viewModel.createListItemsFromEvent(
            event,
            localCommunicationService.getExpandedMarketTypes(event.category1Id),
            localCommunicationService.getExpandedGameTypes(),
            resourcesProvider
        )

        if (eventsItems.isEmpty()) {
            // The flag is true only when the favourites filter is selected, so the view can tell
            // that case apart from an event with no games.
            view?.showGamesEmptyState(viewModel.selectedMarketType == HardcodedMarketType.FAVOURITES)
        } else {
            view?.showEventGames(
                eventsItems,
                viewModel.currentCoupon.allOutcomesIds,
                shouldStartTimer,
                viewModel.gameId
            )
            // The scroll is attempted only when there are items to scroll to.
            scrollToGameIfNeeded()
        }

        // The filter tabs are rebuilt only when the event's games give a different set of market
        // types.
        if (viewModel.hasMarketTypesChanged(event.games)) {
            view?.updateMarketTypeFilters(viewModel.marketTypes.map { createMarketTypeTabItem(it) })
        }
        updateToolbarName(event.getParticipantsName())
    }

    protected open fun onRequestError(throwable: Throwable) {
        view?.hideLoadingIndicator()
        viewModel.getEventError = throwable
        // An already shown event stays on screen; the empty state and hidden app bar appear only
        // when nothing has loaded yet.
        if (viewModel.event == null) {
            view?.showGamesEmptyState(false)
            view?.hideAppBarLayout()
        }
    }

    fun marketTypeFilterPositionSelected(position: Int) {
        // getOrNull makes an out-of-range position a no-op.
        viewModel.marketTypes.getOrNull(position)?.let {
            viewModel.selectedMarketType = it
            viewModel.event?.let { event -> showEvent(event, false) }
        }
    }

    // Action 1 reloads the coupon selections, action 4 refreshes the favourite state
    private fun onEventReceived(action: Int, data: Bundle?) {
        when (action) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                viewModel.currentCoupon = couponProvider.currentCoupon
                view?.reloadEventsWithOutcomesSelections(viewModel.currentCoupon.allOutcomesIds)
                onCouponChanged()
            }

            EventsBroadcaster.ACTION_EVENTS_ADDED_TO_FAVOURITES -> {
                updateFavouriteState()
            }
        }
    }

    fun addOutcomeFromFastCouponToCoupon(outcomeId: Long) {
        // Without this check onOutcomeClick would toggle an already selected outcome off.
        if (viewModel.currentCoupon.containsItemWithOutcomeId(outcomeId)) {
            return
        }

        onOutcomeClick(outcomeId)
    }

    fun onContentTabChanged() {
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_SHORTCUT_VISIBILITY_CHANGED)
    }

    open fun updateToolbarName(eventTitle: String) {
        // The first title wins, whether it came from initWithEventId or the first loaded event.
        if (viewModel.eventTitle == null) {
            viewModel.eventTitle = eventTitle
            view?.updateToolbarName(eventTitle)
        }
    }

    override fun onDetachView() {
        eventsBroadcaster.apply {
            unregisterReceiver(::onEventReceived)
        }
        // Saving on detach keeps the selections made here after the screen goes away.
        couponProvider.saveCoupon(viewModel.currentCoupon)
        super.onDetachView()
    }

    protected open fun handleViewModelState() {
        if (viewModel.isLiveEventsRequestInProgress()) {
            view?.showLoadingIndicator()
        } else {
            view?.hideLoadingIndicator()
        }
        viewModel.currentCoupon = couponProvider.currentCoupon
        // Either a stored error is replayed, or with a known sort order the event is requested
        // directly, or the sort order is loaded first and then triggers requestEvent.
        viewModel.getEventError?.let { onRequestError(it) } ?: if (viewModel.marketTypeSortOrder != null) {
            requestEvent()
        } else {
            loadMarketTypeSortOrder()
        }
    }

    /**
     * Hook run after a coupon-changed broadcast has reloaded the selections; empty by default.
     */
    protected open fun onCouponChanged() {
    }

    protected fun updateFavouriteState() {
        // Compares with viewModel.eventId rather than the loaded event, so it works before the
        // event arrives.
        view?.setFavouriteState(localCommunicationService.getFavouriteEventsIds().any { it == viewModel.eventId })
    }

    protected fun createMarketTypeTabItem(marketType: HardcodedMarketType): MarketTypeTabItem =
        MarketTypeTabItem(
            marketType.id,
            resourcesProvider.getString(marketType.typeName),
            if (marketType.id == HardcodedMarketType.FAVOURITES.id) {
                viewModel.hasFavouritesGameTypes()
            } else {
                null
            }
        )

    override fun onAttachView(view: V) {
        super.onAttachView(view)

        // Clearing happens before the receiver is registered and before handleViewModelState reads
        // the error, sort order and coupon.
        viewModel.clear()
        eventsBroadcaster.apply {
            registerReceiver(::onEventReceived)
        }

        handleViewModelState()
    }
}
