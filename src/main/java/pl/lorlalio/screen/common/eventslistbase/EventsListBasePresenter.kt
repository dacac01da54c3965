/*
 * Base presenter for an events list screen that links the shared coupon, pinned leagues and market
 * filters to a view. On attach it registers for broadcasts, copies the current coupon into the
 * view model, and loads pinned leagues (only for authorized users). It then loads game types (only
 * if none are cached) and calls the subclass hook onInitDataPrepared. Outcome clicks edit the
 * coupon held in the view model, save it through couponProvider and broadcast
 * ACTION_COUPON_CHANGED, which this presenter also receives to refresh selections. Pin changes are
 * applied to the view model as soon as the request starts and are undone on error.
 */
package pl.lorlalio.screen.common.eventslistbase

import android.os.Bundle
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogItem
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.analytics.events.pregame.Category2Selected
import pl.lorlalio.communication.analytics.events.pregame.LeagueTable
import pl.lorlalio.communication.analytics.events.pregame.MarketTypeSelected
import pl.lorlalio.communication.analytics.events.pregame.ObserveLeague
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.network.MiscCommunicationService

abstract class EventsListBasePresenter<V : EventsListBaseView>(
  val analyticsService: AnalyticsService,
  val localCommunicationService: LocalCommunicationService,
  val couponProvider: CouponProvider,
  val eventsBroadcaster: EventsBroadcaster,
  val fastCouponProvider: FastCouponProvider,
  val resourcesProvider: ResourcesProvider,
  val miscCommunicationService: MiscCommunicationService,
  val communicationService: CommunicationService
) : BaseMVPPresenter<V>() {

  abstract val viewModel: EventsListBaseViewModel

  /**
   * Passed to getGameTypesDetails to choose which game types are loaded.
   */
  abstract val eventsListTypes: List<EventsListType>

  override fun onAttachView(view: V) {
    super.onAttachView(view)
    loadInitialData()
  }

  override fun onDetachView() {
    eventsBroadcaster.unregisterReceiver(this::onEventReceived)
    // Saving on detach stores the coupon edits made on this screen in couponProvider.
    couponProvider.saveCoupon(viewModel.currentCoupon)
    super.onDetachView()
  }

  /**
   * Runs in this order: register the receiver, copy the coupon, then pinned leagues. Unauthorized
   * users skip the network call and continue with an empty pinned list.
   */
  private fun loadInitialData() {
    eventsBroadcaster.registerReceiver(this::onEventReceived)
    viewModel.currentCoupon = couponProvider.currentCoupon
    if (communicationService.isUserAuthorized()) {
      loadFavouriteCategories()
    } else {
      applyFavouriteCategories(emptyList())
    }
  }

  /**
   * onOutcomeClick on this presenter also sends ACTION_COUPON_CHANGED, so its own edits come back
   * here too. Any other action is ignored.
   */
  open fun onEventReceived(action: Int, data: Bundle?) {
    when (action) {
      EventsBroadcaster.ACTION_COUPON_CHANGED -> {
        viewModel.currentCoupon = couponProvider.currentCoupon
        view?.reloadEventsWithOutcomesSelections(viewModel.currentCoupon.allOutcomesIds)
      }
      EventsBroadcaster.ACTION_EVENTS_ADDED_TO_FAVOURITES -> {
        updateFavouriteEvents()
      }
    }
  }

  private fun loadFavouriteCategories() {
    communicationService.getFavouriteCategoriesIds()
        .compose(RxTransformers.applySingleIoSchedulers())
        .subscribe({
          applyFavouriteCategories(it)
        }, {
          // On failure the message (or an empty string) is shown, and setup goes on with no pinned
          // leagues so onInitDataPrepared is still reached.
          view?.showQuickInfo(it.message ?: "")
          applyFavouriteCategories(emptyList())
        })
  }

  private fun applyFavouriteCategories(pinnedLeagues: List<Long>) {
    // A mutable copy is kept because the pin handlers add and remove ids in place. Game types are
    // fetched once; later attaches reuse them.
    viewModel.pinnedLeagues = pinnedLeagues.toMutableList()
    if (viewModel.gameTypes.isEmpty()) {
      loadGameTypes()
    } else {
      onInitDataPrepared()
    }
  }

  private fun loadGameTypes() {
    miscCommunicationService.getGameTypesDetails(eventsListTypes)
        .compose(RxTransformers.applySingleIoSchedulers())
        .subscribe({
          viewModel.gameTypes = it
          onInitDataPrepared()
        }, {
          // onInitDataPrepared still runs on failure, leaving gameTypes as it was, so an empty
          // list is requested again on the next attach.
          onInitDataPrepared()
        })
  }

  open fun showEvents(shouldStartTimer: Boolean) {
    // Expanded categories come from local storage, and the coupon's outcome ids let the view mark
    // the selected outcomes.
    view?.showEvents(viewModel.createExpandedListItemsFromEvents(localCommunicationService.getExpandedLiveCategoriesTypes()),
        viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
  }

  /**
   * Empty hook, called on ACTION_EVENTS_ADDED_TO_FAVOURITES; subclasses override it.
   */
  open fun updateFavouriteEvents() {
  }

  abstract fun onInitDataPrepared()

  fun onLeagueExpanded(leagueId: Int) {
    viewModel.expandedLeagues.put(leagueId, true)
  }

  fun onLeagueCollapsed(leagueId: Int) {
    viewModel.expandedLeagues.put(leagueId, false)
  }

  fun onLeagueTableClicked(categoryId: Int) {
    analyticsService.logEvent(LeagueTable())
    // statscoreMap is keyed by the category id as a string, so category 12 looks up "12". If there
    // is no entry, nothing is shown, but the analytics event is still logged.
    viewModel.statscoreMap?.let {
      it[categoryId.toString()]?.let { leagueId -> view?.showLeagueTable(leagueId) }
    }
  }

  open fun onEventFavouriteClicked(eventId: Long, isFavourite: Boolean) {
  }

  fun onLeaguePinClicked(leagueId: Long, isPinned: Boolean) {
    if (!communicationService.isUserAuthorized()) {
      view?.showLoginToAddEventsToFavouritesDialog()
      return
    }
    if (isPinned) {
      removeLeaguePin(leagueId)
    } else {
      addLeaguePin(leagueId)
    }
    // Redraws right after the local pin change, before the server answers.
    showEvents(true)
  }

  private fun removeLeaguePin(leagueId: Long) {
    communicationService.removePinFromLiveLeague(leagueId)
        .compose(RxTransformers.applyCompletableIoSchedulers())
        .subscribe(
            { onLeaguePinRemoved() },
            { handlePinError(it, leagueId, true) }
        )
    viewModel.pinnedLeagues.remove(leagueId)
  }

  private fun onLeaguePinRemoved() {
  }

  private fun addLeaguePin(leagueId: Long) {
    analyticsService.logEvent(ObserveLeague())
    communicationService.addPinToLiveLeague(leagueId)
        .compose(RxTransformers.applyCompletableIoSchedulers())
        .subscribe(
            { onLeaguePinAdded() },
            { handlePinError(it, leagueId, false) }
        )
    viewModel.pinnedLeagues.add(leagueId)
    // A newly pinned league is also expanded. expandedLeagues uses Int keys, so the id goes
    // through toInt.
    viewModel.expandedLeagues[leagueId.toInt()] = true
  }

  private fun onLeaguePinAdded() {
  }

  // Reverts the optimistic pin change after a failed request
  private fun handlePinError(throwable: Throwable, leagueId: Long, isPinned: Boolean) {
    // isPinned tells whether the league was pinned before the click, so a failed removal puts the
    // id back and a failed add takes it out.
    if (isPinned) viewModel.pinnedLeagues.add(leagueId) else viewModel.pinnedLeagues.remove(leagueId)
    showEvents(true)
    throwable.message?.let {
      view?.showQuickInfo(it)
    }
  }

  abstract fun onEventDetailsClick(eventId: Long)

  /**
   * If the game is unknown, the method returns before saving or broadcasting. In every other
   * branch, including the limit and mixed-type errors, the coupon is saved and
   * ACTION_COUPON_CHANGED is sent.
   */
  fun onOutcomeClick(gameId: Long, outcomeId: Long) {
    val coupon = viewModel.currentCoupon
    val event = viewModel.getEventWithGame(gameId) ?: return
    if (coupon.containsItemWithOutcomeId(outcomeId)) {
      // Removal is by event id, so clicking a selected outcome takes that event's whole item out
      // of the coupon.
      coupon.removeItemFromCoupon(event.id)?.let { couponItem ->
        analyticsService.logEvent(RemoveEventFromCouponEvent(couponItem))
      }
    } else if (coupon.isLimitReachedForEvent(event.id)) {
      view?.displayLimitReachedError(coupon.betLimit)
    } else if (event.eventType.isVirtualEvent() && coupon.containsRealEventItem() || !event.eventType.isVirtualEvent() && coupon.containsVirtualEventItem()) {
      view?.displayEventMixedError {
        replaceOutcomes(gameId, outcomeId)
      }
    } else {
      coupon.handleAddItemToCoupon(event, outcomeId, gameId)?.let { couponItem ->
        analyticsService.logEvent(AddEventToCouponEvent(couponItem))
      }
    }
    couponProvider.saveCoupon(viewModel.currentCoupon)
    eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
  }

  fun addOutcomeFromFastCouponToCoupon(outcomeId: Long) {
    if (viewModel.currentCoupon.containsItemWithOutcomeId(outcomeId)) {
      return
    }

    // Finds the first game in basedFilteredEvents that offers this outcome and sends it through
    // onOutcomeClick so the same coupon rules apply. If there is no match, nothing happens.
    viewModel.basedFilteredEvents
        .flatMap { it.games ?: emptyList() }
        .firstOrNull { it.outcomes?.any { it.id == outcomeId } == true }?.let {
          onOutcomeClick(it.id, outcomeId)
        }
  }

  private fun replaceOutcomes(gameId: Long, outcomeId: Long) {
    // This edits the coupon in couponProvider, not viewModel.currentCoupon. The broadcast leads
    // onEventReceived to reload the view model's copy.
    couponProvider.replaceCouponItem(viewModel.getEventWithGame(gameId), outcomeId, gameId)
    eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    view?.showCoupon()
  }

  fun onOutcomeLongClick(gameId: Long, outcomeId: Long) {
    // A long click goes to the separate fast coupon and leaves the main coupon untouched.
    fastCouponProvider.replaceCouponItem(viewModel.getEventWithGame(gameId), outcomeId, gameId)
    view?.showFastCouponLayout()
  }

  fun onCategory2Selected(category2TypeId: Int, sportId: Int) {
    // The filter is stored per sport. An id not found for that sport falls back to
    // ALL_CATEGORIES_2.
    viewModel.filteredCategory2[sportId] = viewModel.getCategory2TypesForSport(sportId)
        .firstOrNull { it.categoryId == category2TypeId }
        ?: viewModel.ALL_CATEGORIES_2
    showEvents(true)
    analyticsService.logEvent(Category2Selected())
  }

  fun onSelectCategory2Clicked(sportId: Int) {
    view?.showSelectCategory2TypeDialog(viewModel.getCategory2TypesForSport(sportId).map { ChooseCountryDialogItem(it.categoryId, it.categoryName) },
        viewModel.filteredCategory2[sportId]?.categoryId ?: viewModel.ALL_CATEGORIES_2.categoryId, sportId)
  }

  fun onGameTypeSelected(gameTypeId: String, sportId: Long) {
    // The market choice is stored per sport in localCommunicationService before the list is
    // redrawn.
    localCommunicationService.setMarketTypeForSportType(sportId, gameTypeId)
    showEvents(true)
    analyticsService.logEvent(MarketTypeSelected())
  }

  fun onSelectGameTypeClicked(sportId: Long) {
    // No dialog opens when getSelectedGameType returns null. The selected item is passed as the
    // hashCode of its id string, and items with a null id use "".
    viewModel.getSelectedGameType(sportId, viewModel.getGameTypesForSportId(sportId),
        localCommunicationService.getExpandedLiveCategoriesTypes())?.let {
      view?.showSelectGameTypeDialog(viewModel.getGameTypesForSportId(sportId).map {
        ChooseDialogItem(it.id ?: "", it.name, false)
      }, it.id.hashCode(), sportId)
    }
  }

}
