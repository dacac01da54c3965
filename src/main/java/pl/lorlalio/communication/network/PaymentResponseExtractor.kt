/*
 * Unwraps a GeneralResponse to its InitializePaymentResponseAPI data, unchanged, producing the raw
 * payment initialisation object in the type PaymentResponseMapper accepts.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI

object PaymentResponseExtractor : Function<GeneralResponse<InitializePaymentResponseAPI>, InitializePaymentResponseAPI> {
    override fun apply(t: GeneralResponse<InitializePaymentResponseAPI>): InitializePaymentResponseAPI {
        return t.data
    }
}
