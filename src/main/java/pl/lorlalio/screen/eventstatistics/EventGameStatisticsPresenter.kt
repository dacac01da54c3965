/*
 * Loads the booked Statscore event for an event id through RxTransformers.applySingleIoSchedulers
 * and tells the view to show its statistics. The result and the pending request are kept in this
 * presenter's own view model. When the view attaches, a cached booked event is shown at once;
 * otherwise a request starts, and a request already in progress is not duplicated.
 */
package pl.lorlalio.screen.eventstatistics

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent

class EventGameStatisticsPresenter (
  val statScoreCommunicationService: StatScoreCommunicationService
) : BaseMVPPresenter<EventGameStatisticsView>() {
    private val viewModel = EventGameStatisticsViewModel()

    override fun onAttachView(view: EventGameStatisticsView) {
        super.onAttachView(view)
        viewModel.bookedEvent?.let {
            showBookedEvent(it)
        } ?: requestBookedEvent()
    }

    private fun requestBookedEvent() {
        if (viewModel.isBookedEventRequestInProgress) return

        viewModel.bookedEventRequest = statScoreCommunicationService.getPreGameBookedEventInfo(viewModel.eventId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ onBookedEventsLoaded(it) }, { logError(it) })
    }

    private fun onBookedEventsLoaded(result: List<StatScoreBookedEvent>) {
        // Only the first booked event is used; an empty list caches nothing and shows nothing.
        result.firstOrNull()?.let {
            viewModel.bookedEvent = it
            showBookedEvent(it)
        }
    }

    private fun showBookedEvent(bookedEvent: StatScoreBookedEvent) {
        view?.showEventGameStatistics(bookedEvent.id)
    }

    fun initWithEventId(eventId: Long) {
        viewModel.eventId = eventId
        requestBookedEvent()
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
