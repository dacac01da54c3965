/*
 * Drives the live event details screen: it loads one live event, keeps it refreshed and feeds its
 * statistics, stream and favourite-event dropdown to LiveEventDetailsView. Event loading goes
 * requestEvent, then onEventLoaded, then either a game type details request or applyEvent.
 * applyEvent re-arms a 10 second retry that calls requestEvent again while a view is attached.
 * After each event load, booked StatScore events are fetched once, then stream details, and both
 * paths end in updateStatisticsViews. A separate 30 second poll of running events, started on
 * attach, rebuilds the dropdown, and onDetachView cancels both timers.
 */
package pl.lorlalio.screen.liveeventdetails

import android.os.Handler
import android.os.Looper
import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.setupRateStatusForOutcomes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.stream.StreamFailedAnalyticsEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameTypeDetails
import pl.lorlalio.communication.model.StreamingMatchDetails
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBasePresenter
import pl.lorlalio.screen.common.model.LiveEventDetailsViewModel

/**
 * Receives all services through its constructor and passes the shared ones to
 * EventDetailsBasePresenter; only the live, StatScore, integration and misc services are kept as
 * fields here.
 */
class LiveEventDetailsPresenter(communicationService: CommunicationService,
                                liveCommunicationService: LiveCommunicationService,
                                statScoreCommunicationService: StatScoreCommunicationService,
                                couponProvider: CouponProvider,
                                localCommunicationService: LocalCommunicationService,
                                liveStreamCommunicationService: IntegrationService,
                                miscCommunicationService: MiscCommunicationService,
                                resourcesProvider: ResourcesProvider,
                                eventsBroadcaster: EventsBroadcaster,
                                persistenceStore: PersistenceStore,
                                analyticsService: AnalyticsService,
                                fastCouponProvider: FastCouponProvider) : EventDetailsBasePresenter<LiveEventDetailsView>(communicationService, couponProvider, localCommunicationService, resourcesProvider, eventsBroadcaster, persistenceStore, analyticsService, fastCouponProvider) {

    /* Communication */
    val liveCommunicationService = liveCommunicationService
    private val statScoreCommunicationService = statScoreCommunicationService
    /**
     * Holds the constructor's liveStreamCommunicationService under another name; it supplies
     * stream details.
     */
    private val integrationService = liveStreamCommunicationService
    private val miscCommunicationService = miscCommunicationService


    /* Polling */
    private val eventRetryHandler = Handler()
    /**
     * Re-requests the event details; scheduleEventRequestRetry posts it after each applied event
     * or failed request, so the details refresh every 10 seconds.
     */
    private val eventRetryTask = java.lang.Runnable { requestEvent() }

    /**
     * The !! makes construction throw on a thread with no Looper, so the presenter must be created
     * on a Looper thread such as the main one.
     */
    private val liveEventsPollHandler = Handler(Looper.myLooper()!!)
    private val liveEventsPollTask = java.lang.Runnable { requestLiveEvents() }

    /* View Model */
    override var viewModel = LiveEventDetailsViewModel()


    companion object {
        const val CHAT_TAB_INDEX = 1
    }

    /**
     * With no event it goes straight to the error path, which logs a stream failure but changes no
     * view, because updateStatisticsViews needs an event.
     */
    private fun requestStreamDetails() {
        viewModel.event?.let {
            viewModel.statisticsAndStreamRequest = integrationService.getMatchStreamDetails(it)
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe(::onStreamDetailsLoaded, ::onStreamDetailsError)
        } ?: onStreamDetailsError(Exception("missing event"))
    }

    /**
     * Runs at most once per event id: the null check skips it once bookedEvents holds a list.
     * Either outcome then requests stream details, so the two requests use
     * statisticsAndStreamRequest one after the other.
     */
    private fun requestBookedEvents() {
        if (viewModel.bookedEvents == null) {
            viewModel.statisticsAndStreamRequest = statScoreCommunicationService.getLiveBookedEventInfo(viewModel.eventId)
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe(::onBookedEventsLoaded, ::onBookedEventsError)
        }
    }

    private fun updateStatisticsViews() {
        // Only the first booked StatScore event's id is passed on.
        val statscoreEventId = viewModel.bookedEvents?.firstOrNull()?.id
        val streamUrl = viewModel.streamingMatchDetails?.streamUrl
        val streamWebViewUrl = viewModel.event?.eventLiveInfo?.eventLiveInfoExtras?.webViewStreamUrl
        val betgeniusRemoteId = viewModel.event?.eventLiveInfo?.betgeniusStreamId
        // Nothing is pushed to the view until an event has been loaded.
        viewModel.event?.let {
            view?.updateEventStatisticsViews(statscoreEventId, streamUrl, streamWebViewUrl, betgeniusRemoteId)
            showGameStatistics(it)
        }
    }

    private fun showGameStatistics(event: Event) {
        // Passes -1 when the event has no live info or no sport id.
        view?.updateGameStatistics(event, event.eventLiveInfo?.sportId ?: -1L)
    }

    /**
     * Stores and shows the event, then re-arms the 10 second refresh only while a view is
     * attached, so nothing new is scheduled once the view is gone.
     */
    private fun applyEvent(event: Event, shouldStartTimer: Boolean) {
        viewModel.event = event
        showEvent(viewModel.event!!, shouldStartTimer)
        if (view != null) {
            scheduleEventRequestRetry()
        }
        showGameStatistics(event)
        updateFavouriteState()
    }

    /**
     * Clears the stored error, hides loading and schedules a retry, so a failed request is tried
     * again after 10 seconds and updates keep going.
     */
    private fun handleEventRequestError() {
        viewModel.getEventError = null
        view?.hideLoadingIndicator()
        scheduleEventRequestRetry()
    }

    /**
     * True only when a previous event exists and its web view stream URL differs from the new one;
     * for example old "a" and new null gives true, while the first load gives false. It must run
     * before viewModel.event is replaced.
     */
    private fun isStreamUrlChanged(event: Event?): Boolean {
        val streamUrlNew = event?.eventLiveInfo?.eventLiveInfoExtras?.webViewStreamUrl
        val streamUrlOld = viewModel.event?.eventLiveInfo?.eventLiveInfoExtras?.webViewStreamUrl
        return streamUrlNew != streamUrlOld && viewModel.event != null
    }

    /* Callbacks */

    private fun gameTypeDetailsError(throwable: Throwable) {
        // A failure still shows the event, just without game type details; the list stays empty,
        // so the next event load requests them again.
        applyEvent(viewModel.event!!, true)
    }

    private fun gameTypeDetailsLoaded(gameTypeDetails: List<GameTypeDetails>) {
        viewModel.gameTypeDetails = gameTypeDetails
        applyEvent(viewModel.event!!, true)
    }

    private fun onStreamDetailsError(error: Throwable) {
        analyticsService.logEvent(StreamFailedAnalyticsEvent(viewModel.eventId))
        updateStatisticsViews()
    }

    private fun onStreamDetailsLoaded(matchDetails: StreamingMatchDetails) {
        // An empty URL counts as a stream failure for analytics, but the details are still stored
        // and the views updated.
        if (matchDetails.streamUrl.isEmpty()) {
            analyticsService.logEvent(StreamFailedAnalyticsEvent(viewModel.eventId))
        }
        viewModel.streamingMatchDetails = matchDetails
        updateStatisticsViews()
    }

    private fun onBookedEventsError(error: Throwable) {
        // An empty list rather than null stops requestBookedEvents from asking again after a
        // failure.
        viewModel.bookedEvents = emptyList()
        requestStreamDetails()
    }

    private fun onBookedEventsLoaded(result: List<StatScoreBookedEvent>) {
        viewModel.bookedEvents = result
        requestStreamDetails()
    }

    private fun onLiveEventsError(throwable: Throwable) {
        scheduleLiveEventsPoll()
    }

    /**
     * Example: running ids 5, 7 and 9, current 7 and favourite 5 give [7, 5], because sortedBy
     * puts false (the current event) before true; with two entries the dropdown is shown.
     */
    private fun onLiveEventsLoaded(events: List<Event>) {
        val favouritesIds = localCommunicationService.getFavouriteEventsIds()
        // Current event and favourites only, current event first
        val filteredEvents = events.filter { viewModel.eventId == it.id || favouritesIds.contains(it.id) }.sortedBy { it.id != viewModel.eventId }
        // The dropdown appears only when the current event is still running and at least one
        // favourite is running too.
        if (filteredEvents.size > 1 && events.any { it.id == viewModel.eventId }) {
            view?.let {
                it.initSpinnerInToolbar()
                it.setFavouriteEventsDropdown(filteredEvents)
            }
        }
        // Both the success and error paths reschedule, so polling continues after a failure.
        scheduleLiveEventsPoll()
    }


    /* Callback methods */
    private fun onEventLoaded(eventLive: Event) {
        // On a refresh it compares old and new outcomes to set rate status; on the first load it
        // instead shows the statistics views once a view is attached.
        if (viewModel.event != null) {
            setupRateStatusForOutcomes(viewModel.event!!, eventLive)
        } else {
            runWithViewAttached({
                view?.showEventStatisticsViews(eventLive.isOnStatisticsWhiteList(),
                        eventLive.getClearName(),
                        resourcesProvider.getString(R.string.event_name_formatter).format(eventLive.category1Name, eventLive.category2Name ?: "", eventLive.category3Name ?: ""), eventLive.id)
                showGameStatistics(eventLive)
            })
        }
        // Computed before viewModel.event is overwritten, since the comparison reads the old
        // event.
        val webViewUrl = isStreamUrlChanged(eventLive)

        viewModel.event = eventLive
        runWithViewAttached({
            // Game type details are fetched only while the list is empty; their callbacks call
            // applyEvent, so both branches end in applyEvent.
            if (viewModel.gameTypeDetails.isEmpty()) {
                requestGameTypeDetails()
            } else {
                applyEvent(eventLive, true)
            }
            if (webViewUrl) {
                updateStatisticsViews()
            }
        })
        // Runs on every load but does nothing once booked events are known.
        requestBookedEvents()
    }

    /* Requests methods */
    private fun requestLiveEvents() {
        viewModel.liveEventsListRequest = liveCommunicationService.getRunningEvents()
                .compose(RxTransformers.applyMaybeIoSchedulers())
                .subscribe(::onLiveEventsLoaded, ::onLiveEventsError)

    }


    /* Scheduling methods */
    private fun scheduleLiveEventsPoll() {
        // Removing any pending task first keeps only one poll queued, 30 seconds after the latest
        // result.
        liveEventsPollHandler.removeCallbacks(liveEventsPollTask)
        liveEventsPollHandler.postDelayed(liveEventsPollTask, 30000L)
    }

    private fun requestGameTypeDetails() {
        viewModel.gameTypeDetailsRequest = miscCommunicationService.getGameTypeDetails(true)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::gameTypeDetailsLoaded, ::gameTypeDetailsError)
    }

    override fun requestEvent() {
        viewModel.getEventRequest = liveCommunicationService.getLiveEventDetails(viewModel.eventId)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onEventLoaded, ::onRequestError)

    }

    private fun scheduleEventRequestRetry() {
        eventRetryHandler.removeCallbacks(eventRetryTask)
        eventRetryHandler.postDelayed(eventRetryTask, 10000L)
    }

    override fun onAttachView(view: LiveEventDetailsView) {
        super.onAttachView(view)
        // The live events poll starts here and then reschedules itself from its own callbacks.
        requestLiveEvents()
    }

    override fun onDetachView() {
        super.onDetachView()
        // Cancels queued polls and retries so that neither starts a new request after detach.
        liveEventsPollHandler.removeCallbacks(liveEventsPollTask)
        eventRetryHandler.removeCallbacks(eventRetryTask)
    }

    /* Listener methods */
    fun onFavouriteItemSelected(event: Event) {
        // Selecting the event already shown does nothing.
        if (event.id != viewModel.eventId) {
            // Clears the view model before re-initialising with the chosen event's id and name,
            // then refreshes the dropdown and passes the event to the view's bundle.
            viewModel.clear()
            initWithEventId(event.id, null, event.name)
            handleViewModelState()
            requestLiveEvents()
            view?.updateFragmentBundle(event)
        }
    }

    override fun onRequestError(throwable: Throwable) {
        super.onRequestError(throwable)
        // The retry is scheduled only when a view is attached.
        runWithViewAttached({
            handleEventRequestError()
        })
    }
}
