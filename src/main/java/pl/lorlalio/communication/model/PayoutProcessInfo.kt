/*
 * Mutable request data for a payout: provider, currency, amount, password and an optional callback
 * URL.
 */
package pl.lorlalio.communication.model

class PayoutProcessInfo(
    var callbackUrl: String?,
    var providerId: Int,
    var transactionCurrency: String,
    var transactionAmount: Float,
    var password: String
)
