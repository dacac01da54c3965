/*
 * Network form of a provider's payment settings, mapped to PaymentSettings.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PaymentSettings

class PaymentSettingsAPI(
    val mustBeLogged: Boolean,
    val order: Int,
    val paymentCurrencies: List<String>?,
    val isDefault: Boolean?,
    val lastUsedAmount: Double?
) {

    /**
     * isDefault becomes lastUsed and falls back to false when null. lastUsedAmount and
     * paymentCurrencies stay nullable.
     */
    fun toPaymentSettings(): PaymentSettings = PaymentSettings(
        mustBeLogged = mustBeLogged,
        order = order,
        paymentCurrencies = paymentCurrencies,
        lastUsed = isDefault ?: false,
        lastAmount = lastUsedAmount

    )
}
