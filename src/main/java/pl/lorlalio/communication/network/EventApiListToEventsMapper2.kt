/*
 * Maps each EventApi of an incoming list to an Event, keeping order and size, so an empty input
 * yields an empty list.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

class EventApiListToEventsMapper2 : Function<List<EventApi>, List<Event>> {

    override fun apply(t: List<EventApi>): List<Event> {
        return t.map { it.toEvent() }
    }

    companion object {
        val instance = EventApiListToEventsMapper2()
    }
}
