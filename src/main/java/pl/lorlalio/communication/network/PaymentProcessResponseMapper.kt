/*
 * Converts the API payment process payload into the app's PaymentProcessResponse model, with apply
 * forwarding for RxJava use.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.PaymentProcessResponse
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI

object PaymentProcessResponseMapper : Function<PaymentProcessResponseAPI, PaymentProcessResponse> {
    fun toPaymentProcessResponse(apiModel: PaymentProcessResponseAPI): PaymentProcessResponse {
        // The actual field mapping sits in the toPaymentProcessResponse extension on the API
        // model; this object adds nothing on top of it.
        return apiModel.toPaymentProcessResponse()
    }

    override fun apply(apiModel: PaymentProcessResponseAPI): PaymentProcessResponse {
        return toPaymentProcessResponse(apiModel)
    }
}
