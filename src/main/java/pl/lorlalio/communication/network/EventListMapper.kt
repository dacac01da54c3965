/*
 * Maps the response's list of EventApi one to one onto Events via toEvent, so the result's size
 * and order match the data list.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventListMapper : Function<GeneralResponse<out List<EventApi>>, List<Event>> {
    override fun apply(t: GeneralResponse<out List<EventApi>>): List<Event> {
        return t.data.map { it.toEvent() }
    }
}
