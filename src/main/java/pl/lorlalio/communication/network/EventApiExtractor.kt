/*
 * Returns the EventApi held in a GeneralResponse as is, without converting it into an Event.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.EventApi

object EventApiExtractor : Function<GeneralResponse<EventApi>, EventApi> {
    override fun apply(t: GeneralResponse<EventApi>): EventApi = t.data
}
