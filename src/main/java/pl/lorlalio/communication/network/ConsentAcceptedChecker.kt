/*
 * Returns true when any consent in the first list of the response map has isAccepted exactly true;
 * an empty list gives false, and an empty map makes first throw NoSuchElementException.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.ConsentAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object ConsentAcceptedChecker : Function<GeneralResponse<out Map<String, out List<ConsentAPI>>>, Boolean> {
    override fun apply(t: GeneralResponse<out Map<String, out List<ConsentAPI>>>): Boolean {
        return t.data.values.first().any { it.isAccepted == true }
    }
}
