/*
 * Drives the pre-match event details screen and pushes results to EventDetailsView. It loads the
 * event, then the game type list, then booked-event statistics. handleViewModelState picks the
 * next step from what the view model already holds, so data already loaded is not fetched again.
 * Outcome adds and removals arrive as strings and are parsed into WebOutcome values before the
 * shared current coupon is changed. Each add or remove ends with a coupon-changed broadcast.
 */
package pl.lorlalio.screen.eventdetails

import pl.lorlalio.R
import pl.lorlalio.common.extension.formatMonthDayTime
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameTypeDetails
import pl.lorlalio.communication.model.WebOutcome
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBasePresenter

class EventDetailsPresenter(
        val statScoreCommunicationService: StatScoreCommunicationService,
        communicationService: CommunicationService,
        couponProvider: CouponProvider,
        localCommunicationService: LocalCommunicationService,
        resourcesProvider: ResourcesProvider,
        eventsBroadcaster: EventsBroadcaster,
        persistenceStore: PersistenceStore,
        analyticsService: AnalyticsService,
        fastCouponProvider: FastCouponProvider,
        val miscCommunicationService: MiscCommunicationService,
        val webOutcomesSerializer: WebOutcomesSerializer
) : EventDetailsBasePresenter<EventDetailsView>(
        communicationService,
        couponProvider,
        localCommunicationService,
        resourcesProvider,
        eventsBroadcaster,
        persistenceStore,
        analyticsService,
        fastCouponProvider
) {
    /**
     * Held in a field so that one instance backs the overridden viewModel property on every read.
     */
    private val eventDetailsViewModel = EventDetailsViewModel()

    override val viewModel: EventDetailsViewModel get() = eventDetailsViewModel

    override fun handleViewModelState() {
        super.handleViewModelState()

        view?.showBetBooster(viewModel.eventId)

        // The branch order forms a chain. An empty game type list starts its request, and nothing
        // else runs while that request is in progress. After it finishes, missing booked events
        // are requested; otherwise statistics are shown. Example: with an empty list and no
        // request running, requestGameTypeDetails runs, and both its success and its error path
        // lead on to requestBookedEventInfo.
        when {
            viewModel.gameTypeDetails.isEmpty() && !viewModel.isGetGameTypeDetailsRequestInProgress() -> requestGameTypeDetails()
            viewModel.isGetGameTypeDetailsRequestInProgress() -> Unit
            // bookedEvents stays null after a failed request, so a later pass asks again. An empty
            // list is not null, so it goes to handleStatistics.
            viewModel.bookedEvents == null && !viewModel.isGetEventStatisticsRequestInProgress() -> requestBookedEventInfo()
            else -> handleStatistics()
        }
    }

    fun onBetBoosterMarketsReceived(marketsCount: Int) {
        // The count is shown only when it is above zero and a view is present; zero markets leaves
        // the booster untouched.
        sendToView { view -> showBetBoosterForCount(marketsCount, view) }
    }

    fun onBetBuilderClicked() {
        viewModel.event?.let { event ->
            view?.showBetBuilderDialog(event)
        }
    }

    fun onAddOutcome(data: String) {
        val webOutcome = webOutcomesSerializer.serializeOutcome(data)
        // viewModel.event must already be loaded; the !! throws if an outcome arrives before
        // requestEvent has succeeded.
        addOutcomeToCoupon(viewModel.event!!, webOutcome.gameId, webOutcome.outcomeId)
    }

    fun onRemoveOutcome(data: String) {
        val webOutcome = webOutcomesSerializer.serializeOutcome(data)
        // The item is removed by the event id carried in the outcome, not by the outcome id. The
        // broadcast below is sent even when nothing was removed.
        val removedItem = viewModel.currentCoupon.removeItemFromCoupon(webOutcome.eventId)

        removedItem?.let {
            analyticsService.logEvent(RemoveEventFromCouponEvent(removedItem))
        }

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    /**
     * This is the reverse of onAddOutcome: each coupon item becomes an event, game and outcome id
     * triple, and the serializer joins them into one string.
     */
    fun getSelectedOutcomes(): String {
        val selectedOutcomes =
                viewModel.currentCoupon.allItems.map {
                    WebOutcome(it.eventId, it.gameId, it.outcome.id)
                }

        return webOutcomesSerializer.deserializeOutcomes(selectedOutcomes)
    }

    override fun requestEvent() {
        // The subscription is stored on the view model. The view is updated only when attached,
        // and failures go to onRequestError.
        viewModel.getEventRequest = communicationService.getEventDetails(viewModel.eventId)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { event ->
                            viewModel.event = event
                            // Passing false tells the base showEvent not to start its timer.
                            runWithViewAttached({ showEvent(event, false) })
                        },
                        { throwable -> onRequestError(throwable) }
                )
    }

    override fun showEvent(event: Event, shouldStartTimer: Boolean) {
        super.showEvent(event, shouldStartTimer)
        // The category line puts category2Name in upper case and keeps category3Name as given,
        // with a null in either replaced by an empty string. For example, "football" and "Cup"
        // become "FOOTBALL" and "Cup" in R.string.category_formatter.
        view?.showEventInfo(
                resourcesProvider.getStringFormatted(R.string.category_formatter,
                        (event.category2Name ?: "").uppercase(), event.category3Name ?: ""),
                event.name,
                event.startDate.formatMonthDayTime())
    }

    private fun requestBookedEventInfo() {
        viewModel.getEventStatisticsRequest =
                statScoreCommunicationService.getPreGameBookedEventInfo(viewModel.eventId)
                        .compose(RxTransformers.applySingleIoSchedulers())
                        .subscribe(
                                { bookedEvents ->
                                    viewModel.bookedEvents = bookedEvents
                                    // Statistics are shown here straight away instead of waiting
                                    // for the next handleViewModelState pass.
                                    handleStatistics()
                                },
                                { /* errors are ignored */ }
                        )
    }

    private fun onGameTypeDetailsReceived(gameTypeDetails: List<GameTypeDetails>) {
        viewModel.gameTypeDetails = gameTypeDetails
        // Booked events are requested whether the game types load or fail.
        requestBookedEventInfo()
    }

    private fun onGameTypeDetailsError(throwable: Throwable) {
        // The error is dropped and gameTypeDetails keeps its value, so a still-empty list triggers
        // a new request on the next handleViewModelState.
        requestBookedEventInfo()
    }

    fun handleStatistics() {
        // Only the first booked event's id is used; a null or empty list shows nothing.
        viewModel.bookedEvents?.firstOrNull()?.let { statscoreEvent ->
            view?.showEventStatscoreView(statscoreEvent.id)
        }
    }

    private fun addOutcomeToCoupon(event: Event, gameId: Long, outcomeId: Long) {
        with(viewModel.currentCoupon) {
            // The checks run in order. An outcome already on the coupon is ignored. A full limit
            // for the event shows an error with betLimit. A coupon holding a virtual event item
            // asks whether to replace its outcomes. Only after all three is the item added, and it
            // is logged when handleAddItemToCoupon returns it.
            if (!containsItemWithOutcomeId(outcomeId)) {
                if (isLimitReachedForEvent(event.id)) {
                    view?.displayLimitReachedError(betLimit)
                } else if (containsVirtualEventItem()) {
                    view?.displayEventMixedError { replaceOutcomes(gameId, outcomeId) }
                } else {
                    handleAddItemToCoupon(event, outcomeId, gameId)?.let { addedItem ->
                        analyticsService.logEvent(AddEventToCouponEvent(addedItem))
                    }
                }
            }
        }

        // The broadcast is sent on every path, including the ignored duplicate and both error
        // cases.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    private fun requestGameTypeDetails() {
        // The result goes to onGameTypeDetailsReceived or onGameTypeDetailsError, and both
        // continue on to booked events.
        viewModel.gameTypeDetailsRequest = miscCommunicationService.getGameTypeDetails(false)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { onGameTypeDetailsReceived(it) },
                        { onGameTypeDetailsError(it) }
                )
    }

    private fun showBetBoosterForCount(marketsCount: Int, view: EventDetailsView?) {
        if (marketsCount > 0 && view != null) {
            view.showBetBooster(marketsCount)
        }
    }

    fun onEventGameStatisticsClick() {
        view?.showEventGameStatistics(viewModel.eventId)
    }

    override fun onCouponChanged() {
        view?.refreshWebviewBetslip()
    }

    override fun updateToolbarName(eventTitle: String) {
        viewModel.eventTitle = eventTitle
        // The title is stored on the view model first, then read back for the view.
        view?.updateToolbarName(viewModel.eventTitle!!)
    }
}
