/*
 * Drives the live events screen, which has live, incoming and calendar tabs fed by two polled data
 * sources. onInitDataPrepared calls handleViewModelState, which fetches upcoming events, loads
 * game type configurations before the first live request, and extends the user session. Each
 * successful load stores its data in the view model, redraws the current tab and posts a delayed
 * repeat through its own Handler, so both lists keep refreshing. Failures from either request go
 * to onGetEventsError, which either reports them at once or stores them in the view model, from
 * where handleViewModelState reports them. Tab, sport, date and favourite changes update
 * selections and redraw from data already loaded.
 */
package pl.lorlalio.screen.liveevents

import android.os.Bundle
import android.os.Handler
import java.time.LocalDate
import pl.lorlalio.common.Constants
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.countdownWithWeekdaysForCalendar
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.setupRateStatusForOutcomes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.lists.ChangeCalendarDateEvent
import pl.lorlalio.communication.analytics.events.lists.ChangeCalendarSportEvent
import pl.lorlalio.communication.analytics.events.lists.ShowCalendarEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.model.liveinfo.LiveGameTypeConfig
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.common.eventslistbase.EventsListBasePresenter

class LiveEventsPresenter(
    val liveCommunicationService: LiveCommunicationService,
    communicationService: CommunicationService,
    analyticsService: AnalyticsService,
    localCommunicationService: LocalCommunicationService,
    couponProvider: CouponProvider,
    eventsBroadcaster: EventsBroadcaster,
    fastCouponProvider: FastCouponProvider,
    resourcesProvider: ResourcesProvider,
    miscCommunicationService: MiscCommunicationService,
    val shouldShowCalendar: Boolean
) : EventsListBasePresenter<LiveEventsView>(
    analyticsService,
    localCommunicationService,
    couponProvider,
    eventsBroadcaster,
    fastCouponProvider,
    resourcesProvider,
    miscCommunicationService,
    communicationService
) {

    override val viewModel = LiveEventsViewModel(resourcesProvider)
    override val eventsListTypes: List<EventsListType>
        get() = listOf(EventsListType.LIVE, EventsListType.PREGAME)

    /**
     * Handler() with no arguments uses the Looper of the constructing thread; two separate
     * handlers let each refresh cancel only its own runnable.
     */
    private val liveEventsHandler = Handler()
    private val upcomingEventsHandler = Handler()

    /**
     * Kept as fixed instances so removeCallbacks in the schedule methods matches the runnable
     * posted earlier, leaving at most one pending refresh of each kind.
     */
    val requestLiveEventsRunnable = Runnable { requestLiveEvents() }

    val requestUpcomingEventsRunnable = Runnable { requestUpcomingEvents() }

    /**
     * Set after the first error message is shown and cleared by each successful live or upcoming
     * load, so repeated polling failures show one quick info rather than one per attempt.
     */
    private var errorInfoShown = false

    /**
     * The live list is first requested only from this callback or the error callback, so when
     * configurations succeed they are in place before the first live load.
     */
    private fun onGameTypeConfigurationsLoaded(configurations: Map<String, List<LiveGameTypeConfig>>) {
        viewModel.gameTypeConfigurations = configurations
        requestLiveEvents()
    }

    /**
     * Live polling still starts, but gameTypeConfigurations stays null, so the next
     * handleViewModelState asks for it again.
     */
    private fun onGameTypeConfigurationError(throwable: Throwable) {
        requestLiveEvents()
    }

    /**
     * Shared by the live and upcoming requests, so an upcoming failure also reschedules the live
     * refresh; the upcoming refresh is rescheduled only after an upcoming success. The second
     * lambda stores the error for handleViewModelState to report later.
     */
    private fun onGetEventsError(error: Throwable) {
        runWithViewAttached({
            scheduleLiveEventsRefresh()
            handleGetEventsError(error)
        }) {
            this.viewModel.getEventsError = error
        }
    }

    private fun onLiveEventsLoaded(liveEvents: List<Event>) {
        // On a refresh the old and new lists both go to setupRateStatusForOutcomes before the old
        // one is replaced; only the first load, with no previous list, plays the animation.
        if (viewModel.liveEvents != null) {
            viewModel.liveEvents?.let { setupRateStatusForOutcomes(it, liveEvents) }
        } else {
            view?.showLiveEventsAnimation()
        }

        viewModel.setLiveEvents(liveEvents)
        errorInfoShown = false

        runWithViewAttached({
            showEventsNow(true)
            scheduleLiveEventsRefresh()
            updateSportFilter(false)
            updateLiveAndIncomingEventsAmount()
        })
    }

    private fun onUpcomingEventsLoaded(eventsPair: Pair<List<PopularOutcomeEvent>, List<Event>>) {
        viewModel.upcomingEvents = eventsPair.first
        viewModel.calendarEvents = eventsPair.second
        errorInfoShown = false

        runWithViewAttached({
            showEventsNow(true)
            updateSportFilter(false)
            updateLiveAndIncomingEventsAmount()
            scheduleUpcomingEventsRefresh()
        })
    }

    /**
     * The indicator shows only while no live list exists yet, so periodic refreshes don't flash
     * it. The subscription is kept in the view model, whose in-progress check in
     * handleViewModelState prevents duplicate requests.
     */
    private fun requestLiveEvents() {
        if (viewModel.liveEvents == null) {
            view?.showLoadingIndicator()
        }
        viewModel.getLiveEventsRequest =
            liveCommunicationService.getRunningEvents()
                .toSingle()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onLiveEventsLoaded, ::onGetEventsError)
    }

    private fun scheduleLiveEventsRefresh() {
        liveEventsHandler.removeCallbacks(requestLiveEventsRunnable)
        // refresh live events every 10 seconds
        liveEventsHandler.postDelayed(requestLiveEventsRunnable, Constants.LIVE_REQUEST_PERIOD)
    }

    private fun requestGameTypeConfigurations() {
            liveCommunicationService.getGameTypeConfiguration()
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe(::onGameTypeConfigurationsLoaded, ::onGameTypeConfigurationError)
    }

    private fun requestUpcomingEvents() {
        if (viewModel.upcomingEvents == null) {
            view?.showLoadingIndicator()
        }

        // zipWith emits only when both sources succeed; if either fails, neither list is updated
        // and the error goes to onGetEventsError.
        val serviceCalendar = communicationService.getPopularOutcomes(100)
        val upcomingEventsCalendar = liveCommunicationService.getUpcomingEvents()

        viewModel.getUpcomingEventsRequest = serviceCalendar
                .zipWith(upcomingEventsCalendar, UpcomingEventsZipper)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onUpcomingEventsLoaded, ::onGetEventsError)
    }

    private fun scheduleUpcomingEventsRefresh() {
        upcomingEventsHandler.removeCallbacks(requestUpcomingEventsRunnable)
        // refresh upcoming events every minute
        upcomingEventsHandler.postDelayed(requestUpcomingEventsRunnable, Constants.UPCOMING_EVENTS_PERIOD)
    }

    /**
     * Used only for sport filter clicks, so ShowCalendarEvent is logged on each such redraw of the
     * calendar tab. Other non-incoming tabs build items from live events, expanded by the stored
     * category types.
     */
    private fun showEventsWithAnimation(shouldStartTimer: Boolean) {
        when (viewModel.selectedEventType) {
            EventTypeTab.CALENDAR -> {
                analyticsService.logEvent(ShowCalendarEvent())
                view?.showEventsWithAnimation(viewModel.createCalendarExpandableItems(), viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
            }
            EventTypeTab.INCOMING -> {
                view?.showEventsWithAnimation(viewModel.createUpcomingEventsExpandableItems(), viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
            }
            else -> view?.showEventsWithAnimation(viewModel.createExpandedListItemsFromEvents(localCommunicationService.getExpandedLiveCategoriesTypes()), viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
        }
    }

    /**
     * Also starts any upcoming, configuration or live request not already running.
     */
    override fun updateFavouriteEvents() {
        handleViewModelState()
    }

    private fun updateFavouriteEventsIds() {
        viewModel.favouriteEventsIds = localCommunicationService.getFavouriteEventsIds()
    }

    private fun handleViewModelState() {
        if (viewModel.isLiveEventsRequestInProgress() || viewModel.isUpcomingEventsRequestInProgress()) {
            view?.showLoadingIndicator()
        } else {
            view?.hideLoadingIndicator()
        }
        // Read on every call so redraws mark the outcomes already on the current coupon.
        viewModel.currentCoupon = couponProvider.currentCoupon

        if (!viewModel.isUpcomingEventsRequestInProgress()) {
            requestUpcomingEvents()
        }

        viewModel.getEventsError?.let {
            handleGetEventsError(it)
        }

        // Until configurations arrive, the live request is started from their callbacks instead of
        // here.
        if (viewModel.gameTypeConfigurations == null) {
            requestGameTypeConfigurations()
        } else if (!viewModel.isLiveEventsRequestInProgress()) {
            requestLiveEvents()
        }

        keepSessionAlive()
    }

    private fun updateLiveAndIncomingEventsAmount() {
        // Only the live list size is passed; it is 0 before the first live load.
        view?.setLiveAndIncomingEventsAmount(viewModel.liveEvents?.size ?: 0)
    }

    private fun updateSportFilter(scaleAnimation: Boolean) {
        val sportFilterList = viewModel.getSportFilters()
        // -314 is the id of the favourites filter item
        sportFilterList.firstOrNull { it.itemId == -314 }?.let {
            it.scaleAnimation = scaleAnimation
        }
        view?.showSportFilter(sportFilterList, viewModel.selectedSportId)
    }

    fun eventTypeFilterClicked(tabPosition: Int) {
        // tabPosition indexes EventTypeTab.values(), so view tab order must match enum order, as
        // onInitDataPrepared also assumes; a position outside the enum throws. Clicking the
        // already selected tab does nothing.
        if (viewModel.selectedEventType == EventTypeTab.values()[tabPosition]) {
            return
        }
        viewModel.selectedEventType = EventTypeTab.values()[tabPosition]
        // -312 selects all matches
        viewModel.selectedSportId = -312
        updateSportFilter(false)
        showEvents(true)
        view?.showLiveEventsAnimation()
    }

    private fun keepSessionAlive() {
        // The subscription is not kept and errors are discarded, so a failed session extension
        // leaves the screen unchanged.
        communicationService.extendUserSession()
                .compose(RxTransformers.applyCompletableIoSchedulers())
                .subscribe({ }, IgnoreErrorConsumer)
    }

    private fun handleGetEventsError(error: Throwable) {
        // Clearing the stored error first stops handleViewModelState from reporting it again. An
        // error without a message shows nothing but still sets errorInfoShown.
        viewModel.getEventsError = null
        view?.hideLoadingIndicator()
        if (!errorInfoShown) {
            error.message?.let {
                view?.showQuickInfo(it)
            }
            errorInfoShown = true
        }
        scheduleLiveEventsRefresh()
    }

    /**
     * Calendar and incoming items come from this presenter's view model; every other tab uses the
     * base presenter's list.
     */
    override fun showEvents(shouldStartTimer: Boolean) {
        when (viewModel.selectedEventType) {
            EventTypeTab.CALENDAR -> view?.showEvents(viewModel.createCalendarExpandableItems(), viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
            EventTypeTab.INCOMING -> view?.showEvents(viewModel.createUpcomingEventsExpandableItems(), viewModel.currentCoupon.allOutcomesIds, shouldStartTimer)
            else -> super.showEvents(shouldStartTimer)
        }
    }

    private fun showEventsNow(shouldStartTimer: Boolean) {
        showEvents(shouldStartTimer)
    }

    fun onSportFilterItemClicked(sportId: Int) {
        logSportChangeAnalytics()
        viewModel.selectedSportId = sportId
        showEventsWithAnimation(true)
        view?.scrollEventsToTop()
    }

    private fun logSportChangeAnalytics() {
        when (viewModel.selectedEventType) {
            EventTypeTab.CALENDAR -> analyticsService.logEvent(ChangeCalendarSportEvent())
            else -> {
            }
        }
    }

    override fun onEventDetailsClick(eventId: Long) {
        when (viewModel.selectedEventType) {
            EventTypeTab.INCOMING -> view?.showIncomingEventDetailsView(eventId, viewModel.getEventTitle(eventId))
            // Calendar events open the live details view, as live events do.
            EventTypeTab.LIVE, EventTypeTab.CALENDAR -> view?.showLiveEventDetailsView(eventId, viewModel.getEventTitle(eventId))
            else -> {
            }
        }
    }

    override fun onEventFavouriteClicked(eventId: Long, isFavourite: Boolean) {
        // isFavourite is the state before the click, so this toggles it. If the id is not in
        // selectedEvents, storage is untouched, but ids, filter and list are still refreshed.
        viewModel.selectedEvents?.let {
            val event = it.firstOrNull { event -> event.id == eventId }
            if (event != null) {
                if (isFavourite) {
                    localCommunicationService.removeFavoriteEvent(event.id)
                } else {
                    localCommunicationService.addEventToFavourite(event.id)
                }
            }
        }
        updateFavouriteEventsIds()
        updateSportFilter(true)
        showEvents(true)
    }

    fun onEventLongClicked(eventId: Long) {
        viewModel.liveEvents?.let { liveEvents ->
            if (liveEvents.firstOrNull { it.id == eventId } != null) {
                view?.showEventDetailsShortcut(eventId)
            }
        }
    }

    override fun onEventReceived(action: Int, data: Bundle?) {
        // Base handling runs first; favourite changes made elsewhere are redrawn with the scale
        // animation on the favourites filter item.
        super.onEventReceived(action, data)
        // 7: favourite events changed
        if (action == 7) {
            updateFavouriteEventsIds()
            updateSportFilter(true)
            showEvents(true)
        }
    }

    override fun onInitDataPrepared() {
        updateFavouriteEventsIds()
        handleViewModelState()

        // Runs after handleViewModelState has started the requests, so it only changes which tab
        // is shown; the view selects that tab by enum ordinal.
        if (shouldShowCalendar) viewModel.selectedEventType = EventTypeTab.CALENDAR

        view?.selectEventTypeTab(viewModel.selectedEventType.ordinal)
    }

    // region CALENDAR
    fun onCalendarFilterClicked() {
        view?.let { v ->
            val list = viewModel.calendarDates.map { ChooseDialogItem(it.dayOfYear, it.countdownWithWeekdaysForCalendar()) }
            v.showFilterCalendarDateDialog(list, viewModel.selectedCalendarDate.dayOfYear)
        }
    }

    fun onCalendarFilterDateChoose(dateId: Int) {
        analyticsService.logEvent(ChangeCalendarDateEvent())

        // Matched by day of year: if two dates share it, for example 5 January in consecutive
        // years, the last in list order wins; an unknown id falls back to today.
        viewModel.selectedCalendarDate = viewModel.calendarDates.lastOrNull { it.dayOfYear == dateId } ?: LocalDate.now()
        showEvents(true)
    }
    // endregion

    companion object
}
