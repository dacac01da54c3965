/*
 * Maps a plain list of EventApi models to domain Event objects one by one, keeping their order, as
 * an RxJava Function.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

class EventApiListToEventItems : Function<List<EventApi>, List<Event>> {

    override fun apply(t: List<EventApi>): List<Event> = t.map { it.toEvent() }

    companion object {
        val instance = EventApiListToEventItems()
    }
}
