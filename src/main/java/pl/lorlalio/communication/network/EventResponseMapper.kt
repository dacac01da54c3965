/*
 * Turns the data list of a GeneralResponse into Events by passing each EventApi to toEvent through
 * a function reference, keeping order and size.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventResponseMapper : Function<GeneralResponse<out List<EventApi>>, List<Event>> {
    override fun apply(t: GeneralResponse<out List<EventApi>>): List<Event> {
        return t.data.map(EventApi::toEvent)
    }
}
