/*
 * Converts each EventApi in a list to an Event through toEvent, so an RxJava stream of API lists
 * becomes a stream of domain lists.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

class EventApiListToEventList : Function<List<EventApi>, List<Event>> {

    override fun apply(t: List<EventApi>): List<Event> = t.map { it.toEvent() }

    companion object {
        val instance = EventApiListToEventList()
    }
}
