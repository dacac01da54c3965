/*
 * Unwraps a payment process payload from its general response envelope. Its output is the input
 * type that PaymentProcessResponseMapper takes, so the two can be chained in RxJava.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI

object PaymentProcessApiDataExtractor : Function<GeneralResponse<PaymentProcessResponseAPI>, PaymentProcessResponseAPI> {
    fun extractData(response: GeneralResponse<PaymentProcessResponseAPI>): PaymentProcessResponseAPI {
        // The API model is returned unchanged, with no checks on its contents.
        return response.data
    }

    override fun apply(response: GeneralResponse<PaymentProcessResponseAPI>): PaymentProcessResponseAPI {
        return extractData(response)
    }
}
