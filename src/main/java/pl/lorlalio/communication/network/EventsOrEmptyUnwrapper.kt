/*
 * Returns the EventApi list carried by a GeneralResponse, or an empty list if the response holds
 * null data, for RxJava map steps.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

class EventsOrEmptyUnwrapper : Function<GeneralResponse<out List<EventApi>>, List<EventApi>> {

    override fun apply(t: GeneralResponse<out List<EventApi>>): List<EventApi> = t.data ?: listOf()

    companion object {
        val instance = EventsOrEmptyUnwrapper()
    }
}
