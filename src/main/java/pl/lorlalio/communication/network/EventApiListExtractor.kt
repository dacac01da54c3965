/*
 * Takes the event list out of a general response envelope. Its output is the input type that
 * EventApiListToEventsMapper expects, so the two can be chained in RxJava.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventApiListExtractor : Function<GeneralResponse<List<EventApi>>, List<EventApi>> {
    fun extractEvents(response: GeneralResponse<List<EventApi>>): List<EventApi> {
        // The list comes back unchanged, including when it is empty.
        return response.data
    }

    override fun apply(response: GeneralResponse<List<EventApi>>): List<EventApi> {
        return extractEvents(response)
    }
}
