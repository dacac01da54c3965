/*
 * Extracts the payment provider list from a GeneralResponse in API form; the result matches the
 * input type of VisiblePaymentProvidersMapper, so the two can be chained.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PaymentProviderAPI

class PaymentProvidersExtractor : Function<GeneralResponse<out List<PaymentProviderAPI>>,List<PaymentProviderAPI>> {

    override fun apply(t: GeneralResponse<out List<PaymentProviderAPI>>): List<PaymentProviderAPI> = t.data

    companion object {
        val instance = PaymentProvidersExtractor()
    }
}
