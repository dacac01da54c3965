/*
 * Converts the payment initialization API response into its domain counterpart via
 * toInitializePaymentResponse, as an RxJava Function with a shared instance that holds no fields.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.InitializePaymentResponse
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI

class InitializePaymentResponseMapper : Function<InitializePaymentResponseAPI, InitializePaymentResponse> {

    override fun apply(t: InitializePaymentResponseAPI): InitializePaymentResponse {
        return t.toInitializePaymentResponse()
    }

    companion object {

        val instance = InitializePaymentResponseMapper()

    }

}
