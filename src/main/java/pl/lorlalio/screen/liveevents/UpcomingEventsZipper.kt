/*
 * Combiner for zipWith that pairs popular outcome events with calendar events unchanged, popular
 * outcomes first, as LiveEventsPresenter unpacks them.
 */
package pl.lorlalio.screen.liveevents

import io.reactivex.rxjava3.functions.BiFunction
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.PopularOutcomeEvent

object UpcomingEventsZipper : BiFunction<List<PopularOutcomeEvent>, List<Event>, Pair<List<PopularOutcomeEvent>, List<Event>>> {
    override fun apply(upcomingEvents: List<PopularOutcomeEvent>, upcomingEventCalendar: List<Event>) =
            upcomingEvents to upcomingEventCalendar
}
