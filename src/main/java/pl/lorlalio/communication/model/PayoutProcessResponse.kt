/*
 * Outcome of a payout request: a success flag, a code and texts, and nullable transaction details,
 * including the balance afterwards.
 */
package pl.lorlalio.communication.model

class PayoutProcessResponse(
    val success: Boolean,
    val responseCode: Int,
    val responseText: String,
    val additionalResponseText: String?,
    val transactionId: Long?,
    val transactionAmount: Float?,
    val transactionCurrency: String?,
    val balanceAfterTransaction: Float?
)
