/*
 * Returns the data field of a GeneralResponse of events directly, leaving the EventApi items
 * unconverted for an RxJava step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

class EventListUnwrapper : Function<GeneralResponse<out List<EventApi>>, List<EventApi>> {

    override fun apply(t: GeneralResponse<out List<EventApi>>): List<EventApi> = t.data

    companion object {
        val instance = EventListUnwrapper()
    }
}
