/*
 * Network response of a payment process call, converted into the app's PaymentProcessResponse.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PaymentProcessResponse

class PaymentProcessResponseAPI(
    val transactionId: Long?,
    val transactionAmount: Float?,
    val transactionCurrency: String?,
    val externalRequestForm: String?,
    val externalRequestUrl: String?,
    val success: Boolean,
    val responseCode: Int,
    val responseText: String,
    val additionalResponseText: String?
) {

    /**
     * Copies every field except additionalResponseText, which is dropped. Nullable transaction
     * fields stay null when absent, and success and responseCode pass through unchanged for
     * callers to read the outcome.
     */
    fun toPaymentProcessResponse(): PaymentProcessResponse {
        return PaymentProcessResponse(
            transactionId = transactionId,
            transactionAmount = transactionAmount,
            transactionCurrency = transactionCurrency,
            externalRequestForm = externalRequestForm,
            externalRequestUrl = externalRequestUrl,
            success = success,
            responseCode = responseCode,
            responseText = responseText
        )
    }
}
