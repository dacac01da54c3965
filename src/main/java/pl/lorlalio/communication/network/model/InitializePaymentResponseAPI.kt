/*
 * Network reply to starting a payment. toInitializePaymentResponse reduces it to provider, amount,
 * currency, the success flag and a BLIK alias flag. responseCode and responseText are not carried
 * into the domain object.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.InitializePaymentResponse

class InitializePaymentResponseAPI(
        val providerId: Int,
        val transactionAmount: Float,
        val transactionCurrency: String,
        val success: Boolean,
        val responseCode: Int = -1,
        val responseText: String = "",
        val additionalResponseText: String?
) {
    companion object {
        private const val ALIAS_AVAILABLE = "aliasAvailable"
    }

    /**
     * hasActiveBlikAlias is true only when additionalResponseText equals "aliasAvailable" exactly;
     * null or any other text gives false.
     */
    fun toInitializePaymentResponse() = InitializePaymentResponse(
            providerId = providerId,
            transactionAmount = transactionAmount,
            transactionCurrency = transactionCurrency,
            success = success,
            hasActiveBlikAlias = additionalResponseText == ALIAS_AVAILABLE

    )
}
