/*
 * Takes the payment process payload out of a general response envelope. apply forwards to
 * extractData so the object can stand as an RxJava mapping step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI

object PaymentProcessDataExtractor : Function<GeneralResponse<PaymentProcessResponseAPI>, PaymentProcessResponseAPI> {
    fun extractData(response: GeneralResponse<PaymentProcessResponseAPI>): PaymentProcessResponseAPI {
        // Returns the same data as PaymentProcessApiDataExtractor does for the same response.
        return response.data
    }

    override fun apply(response: GeneralResponse<PaymentProcessResponseAPI>): PaymentProcessResponseAPI {
        return extractData(response)
    }
}
