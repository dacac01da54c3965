/*
 * Network response of a payout call, converted field by field into PayoutProcessResponse.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PayoutProcessResponse

class PayoutProcessResponseAPI(
    val success: Boolean,
    val responseCode: Int,
    val responseText: String,
    val additionalResponseText: String?,
    val transactionId: Long?,
    val transactionAmount: Float?,
    val transactionCurrency: String?,
    val balanceAfterTransaction: Float?
) {

    /**
     * Unlike the payment conversion, every field is carried over, including additionalResponseText
     * and balanceAfterTransaction. Nullable transaction details stay null when the response omits
     * them.
     */
    fun toPayoutProcess(): PayoutProcessResponse {
        return PayoutProcessResponse(
            success = success,
            responseCode = responseCode,
            responseText = responseText,
            additionalResponseText = additionalResponseText,
            transactionId = transactionId,
            transactionAmount = transactionAmount,
            transactionCurrency = transactionCurrency,
            balanceAfterTransaction = balanceAfterTransaction
        )
    }
}
