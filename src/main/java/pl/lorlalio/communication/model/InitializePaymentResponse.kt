/*
 * Result of starting a payment: the provider, amount and currency, a success flag, and the BLIK
 * alias state.
 */
package pl.lorlalio.communication.model

class InitializePaymentResponse(
        val providerId: Int,
        val transactionAmount: Float,
        val transactionCurrency: String,
        val success: Boolean,
        val hasActiveBlikAlias: Boolean
)
