/*
 * Turns API payment providers into domain ones and drops only those explicitly marked as hidden.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.PaymentsProvider
import pl.lorlalio.communication.network.model.PaymentProviderAPI

class VisiblePaymentProvidersMapper :
    Function<List<PaymentProviderAPI>, List<PaymentsProvider>> {

    override fun apply(t: List<PaymentProviderAPI>): List<PaymentsProvider> {
        return t
            .filter { it.visible != false }
            .map { it.toPaymentProvider() }
    }

    companion object {

        val instance = VisiblePaymentProvidersMapper()

    }

}
