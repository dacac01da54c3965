/*
 * Payment options of a provider: whether login is required, its ordering, allowed currencies, and
 * last-used data.
 */
package pl.lorlalio.communication.model

class PaymentSettings(
    val mustBeLogged: Boolean,
    val order: Int,
    val paymentCurrencies: List<String>?,
    val lastUsed: Boolean,
    val lastAmount: Double?
)
