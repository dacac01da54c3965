/*
 * Maps each PopularOutcomeEventAPI in a GeneralResponse to a PopularOutcomeEvent through its
 * toEvent conversion, keeping list order; an empty response list gives an empty result.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.PopularOutcomeEvent
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.events.PopularOutcomeEventAPI

class PopularOutcomeEventsMapper :
    Function<GeneralResponse<out List<PopularOutcomeEventAPI>>, List<PopularOutcomeEvent>> {
    override fun apply(t: GeneralResponse<out List<PopularOutcomeEventAPI>>): List<PopularOutcomeEvent> =
        t.data.map { it.toEvent() }

    companion object {
        val instance = PopularOutcomeEventsMapper()
    }
}
