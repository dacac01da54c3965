/*
 * Unwraps the event list from a GeneralResponse and falls back to an empty list when data is null,
 * so the result is never null.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

class EventsOrEmptyExtractor :
    Function<GeneralResponse<out List<EventApi>>, List<EventApi>> {

    override fun apply(t: GeneralResponse<out List<EventApi>>): List<EventApi> = t.data ?: listOf()

    companion object {
        val instance = EventsOrEmptyExtractor()
    }
}
