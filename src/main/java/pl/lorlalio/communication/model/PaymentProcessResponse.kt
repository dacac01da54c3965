/*
 * Outcome of a payment request: a success flag, a response code and text, optional transaction
 * details, and an optional external form or URL.
 */
package pl.lorlalio.communication.model

class PaymentProcessResponse(
    val transactionId: Long?,
    val transactionAmount: Float?,
    val transactionCurrency: String?,
    val externalRequestForm: String?,
    val externalRequestUrl: String?,
    val success: Boolean,
    val responseCode: Int,
    val responseText: String
)
