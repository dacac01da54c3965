/*
 * Pulls the EventApi list out of a GeneralResponse wrapper unchanged, so a stream can work on the
 * bare list.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

class EventListExtractor : Function<GeneralResponse<out List<EventApi>>, List<EventApi>> {

    override fun apply(t: GeneralResponse<out List<EventApi>>): List<EventApi> = t.data

    companion object {
        val instance = EventListExtractor()
    }
}
