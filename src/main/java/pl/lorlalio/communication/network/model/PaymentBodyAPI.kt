/*
 * Describes a payment request for the network. The companion factory builds BLIK payments with the
 * BLIK provider id and no remote response text. It also picks the additionalData JSON string from
 * three constants.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.common.Constants

class PaymentBodyAPI(
    val callbackUrl: String?,
    val providerId: Int,
    val transactionCurrency: String,
    val transactionAmount: Float,
    val remoteResponseText: String?,
    val transactionRegistrationMethodEnum: Int? = TRANSACTION_REGISTRATION_METHOD,
    val additionalData: String? = null,
    val voucherCode: String? = null
) {

    companion object {
        /**
         * Default for transactionRegistrationMethodEnum in every body unless a caller passes
         * another value, including an explicit null.
         */
        private const val TRANSACTION_REGISTRATION_METHOD = 21
        private const val DEFAULT_BLIK_PARAMS = "{\"regulationAccept\":\"true\"}" // used for BLIK when neither saving nor using alias
        private const val SAVE_BLIK_ALIAS_PARAMS = "{\"regulationAccept\":\"true\",\"saveBlikAlias\":\"true\"}" // used for BLIK when saving alias
        private const val USE_BLIK_ALIAS_PARAMS = "{\"regulationAccept\":\"true\",\"useSavedAlias\":\"true\"}" // used for BLIK when transacting with alias

        /**
         * The BLIK code is sent in voucherCode, so a null blikCode leaves that field null.
         */
        fun createBlikPaymentBody(
            callbackUrl: String,
            transactionCurrency: String,
            transactionAmount: Float,
            blikCode: String? = null,
            saveBlikAlias: Boolean = false,
            useBlikAlias: Boolean = false,
        ) = PaymentBodyAPI(
            callbackUrl = callbackUrl,
            providerId = Constants.BLIK_PROVIDER_ID,
            transactionCurrency = transactionCurrency,
            transactionAmount = transactionAmount,
            remoteResponseText = null,
            additionalData = when {
                // useBlikAlias wins when both flags are set: useBlikAlias=true with
                // saveBlikAlias=true yields USE_BLIK_ALIAS_PARAMS, not the save variant.
                useBlikAlias -> USE_BLIK_ALIAS_PARAMS
                saveBlikAlias -> SAVE_BLIK_ALIAS_PARAMS
                else -> DEFAULT_BLIK_PARAMS
            },
            voucherCode = blikCode
        )
    }
}
