/*
 * Converts a list of API events into app Event models, exposed through apply for RxJava chains.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.events.EventApi

object EventApiListToEventsMapper : Function<List<EventApi>, List<Event>> {
    fun toEvents(apiModels: List<EventApi>): List<Event> {
        // Produces one Event per input element, in the same order; an empty list gives an empty
        // list.
        return apiModels.map { it.toEvent() }
    }

    override fun apply(apiModels: List<EventApi>): List<Event> {
        return toEvents(apiModels)
    }
}
