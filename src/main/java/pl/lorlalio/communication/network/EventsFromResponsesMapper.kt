/*
 * Collects events from an array of mixed responses, which is the Object-array shape RxJava's zip
 * combiner passes in, and converts each one to an Event.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventsFromResponsesMapper : Function<Array<Any>, List<Event>> {
    fun toEvents(responses: Array<Any>): List<Event> {
        // Elements that are not a GeneralResponse, or whose data is not an EventApi, are dropped.
        // For example, three responses where one holds a list give two events, kept in array
        // order.
        return responses
            .filterIsInstance<GeneralResponse<*>>()
            .filter { it.data is EventApi }
            .map { (it.data as EventApi).toEvent() }
    }

    override fun apply(responses: Array<Any>): List<Event> {
        return toEvents(responses)
    }
}
