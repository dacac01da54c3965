/*
 * Reads the value field of the RegistrationResponseAPI inside a GeneralResponse, reducing the
 * registration response to that single String for later steps.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.RegistrationResponseAPI

object RegistrationValueExtractor : Function<GeneralResponse<RegistrationResponseAPI>, String> {
    override fun apply(t: GeneralResponse<RegistrationResponseAPI>): String {
        return t.data.value
    }
}
