/*
 * Narrows a provider list to the entries that are active and not deposit providers, as a stateless
 * RxJava mapping function used through one shared instance. PayOffPresenter maps the
 * active-providers response through it and takes the first result as the default provider.
 */
package pl.lorlalio.screen.payments.payoff

import io.reactivex.rxjava3.functions.Function

import pl.lorlalio.communication.model.PaymentsProvider

internal class ActiveProviderFilter private constructor() :
    Function<List<PaymentsProvider>, List<PaymentsProvider>> {

    @Throws(Exception::class)
    override fun apply(activeProviders: List<PaymentsProvider>): List<PaymentsProvider> {
        return filterActiveProviders(activeProviders)
    }

    private fun filterActiveProviders(activeProviders: List<PaymentsProvider>): MutableList<PaymentsProvider> {
        val filteredProviders = mutableListOf<PaymentsProvider>()
        for (provider in activeProviders) {
            // A provider is kept only when active is true and isDeposit is false. Input order is
            // preserved, and an empty input gives an empty list.
            if (provider.active && !isDepositProvider(provider)) {
                filteredProviders.add(provider)
            }
        }
        return filteredProviders
    }

    private fun isDepositProvider(provider: PaymentsProvider): Boolean {
        return provider.isDeposit
    }

    companion object {
        val instance = ActiveProviderFilter()
    }
}
