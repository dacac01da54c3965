/*
 * Unwraps customer info from a general response envelope. apply forwards to extractData so the
 * object can serve as an RxJava mapping step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CustomerInfoAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object CustomerInfoExtractor : Function<GeneralResponse<CustomerInfoAPI>, CustomerInfoAPI> {
    fun extractData(response: GeneralResponse<CustomerInfoAPI>): CustomerInfoAPI {
        // Returns the API model itself, without conversion to a domain type.
        return response.data
    }

    override fun apply(response: GeneralResponse<CustomerInfoAPI>): CustomerInfoAPI {
        return extractData(response)
    }
}
