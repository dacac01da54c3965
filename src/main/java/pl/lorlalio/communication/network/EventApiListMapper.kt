/*
 * Converts each EventApi in the response data into an Event with toEvent, preserving list order;
 * an empty data list yields an empty result.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventApiListMapper : Function<GeneralResponse<out List<EventApi>>, List<Event>> {
    override fun apply(t: GeneralResponse<out List<EventApi>>): List<Event> {
        return t.data.map { it.toEvent() }
    }
}
