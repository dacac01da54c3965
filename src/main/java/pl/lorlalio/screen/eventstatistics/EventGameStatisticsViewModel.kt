/*
 * Holds the screen's event id, the pending booked event request and the cached booked event, so
 * the presenter can reuse the result across view attaches.
 */
package pl.lorlalio.screen.eventstatistics

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent

class EventGameStatisticsViewModel(
  var eventId: Long = -1,
  var bookedEventRequest: Disposable? = null,
  var bookedEvent: StatScoreBookedEvent? = null
): BaseViewModel() {
    val isBookedEventRequestInProgress
        get() = isRequestInProgress(bookedEventRequest)
}
