/*
 * Network description of a payment provider, mapped to PaymentsProvider. Its nested settings are
 * converted through PaymentSettingsAPI, and only the minimum is taken from the optional limits.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PaymentsProvider

class PaymentProviderAPI(
    val providerId: Int,
    val providerName: String,
    val isDeposit: Boolean,
    val currencies: List<String>,
    val active: Boolean,
    val settings: PaymentSettingsAPI,
    val limits: PaymentLimits?,
    val visible: Boolean?
) {

    /**
     * visible is not mapped. minAmount is null when limits are missing.

     */
    fun toPaymentProvider(): PaymentsProvider {
        return PaymentsProvider(
            providerId = providerId,
            providerName = providerName,
            isDeposit = isDeposit,
            currencies = currencies,
            active = active,
            settings = settings.toPaymentSettings(),
            minAmount = limits?.minAmount
        )
    }

    /**
     * Limits block of a provider; only minAmount is read from it, and the whole block may be
     * absent.
     */
    class PaymentLimits(val minAmount: Int)
}
