/*
 * Extends the base event-details view model with live state: request handles, booked statistics
 * events and streaming match details.
 */
package pl.lorlalio.screen.common.model

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.StreamingMatchDetails
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseViewModel

class LiveEventDetailsViewModel(
    var statisticsAndStreamRequest: Disposable? = null,
    var bookedEvents: List<StatScoreBookedEvent>? = null,
    var streamingMatchDetails: StreamingMatchDetails? = null,
    var liveEventsListRequest: Disposable? = null
) : EventDetailsBaseViewModel() {

    /**
     * Clears the base state first, then these fields; liveEventsListRequest is not reset here.
     */
    override fun clear() {
        super.clear()
        statisticsAndStreamRequest = null
        bookedEvents = null
        streamingMatchDetails = null
    }

    /**
     * Picks the game with the best-ranked market type in marketTypeSortOrder, where unknown types
     * or games without types rank Int.MAX_VALUE; for games with best ranks 3 and 1, the second
     * wins.
     */
    val firstGame: Game?
        get() = event?.games?.minByOrNull { game -> game.marketTypes?.map { marketTypeSortOrder?.get(it.toInt()) ?: Int.MAX_VALUE }?.minOrNull() ?: Int.MAX_VALUE }
}
