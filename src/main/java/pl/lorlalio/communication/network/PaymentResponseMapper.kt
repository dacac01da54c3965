/*
 * Converts an already unwrapped InitializePaymentResponseAPI into an InitializePaymentResponse
 * through toInitializePaymentResponse; its input is the type both payment extractors return.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.InitializePaymentResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI

object PaymentResponseMapper : Function<InitializePaymentResponseAPI, InitializePaymentResponse> {
    override fun apply(t: InitializePaymentResponseAPI): InitializePaymentResponse =
        t.toInitializePaymentResponse()
}
