/*
 * Returns the InitializePaymentResponseAPI from a GeneralResponse without conversion; that is the
 * input type PaymentResponseMapper takes to build an InitializePaymentResponse.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI

object PaymentInitResponseExtractor : Function<GeneralResponse<InitializePaymentResponseAPI>, InitializePaymentResponseAPI> {
    override fun apply(t: GeneralResponse<InitializePaymentResponseAPI>): InitializePaymentResponseAPI {
        return t.data
    }
}
