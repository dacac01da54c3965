/*
 * Converts a single EventApi into a domain Event, for RxJava map steps that handle one event at a
 * time.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

class EventApiToEvent : Function<EventApi, Event> {

    override fun apply(t: EventApi): Event = t.toEvent()

    companion object {
        val instance = EventApiToEvent()
    }
}
