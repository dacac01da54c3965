/*
 * Applies toEvent to every element of an EventApi list and returns the results in the same order,
 * for RxJava map operators.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

class EventApiListToEventsConverter :
    Function<List<EventApi>, List<Event>> {

    override fun apply(t: List<EventApi>): List<Event> = t.map { it.toEvent() }

    companion object {
        val instance = EventApiListToEventsConverter()
    }
}
