/*
 * Request body for a payout, built from PayoutProcessInfo by the companion factory.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PayoutProcessInfo

class PayoutBodyAPI(
    val callbackUrl: String?,
    val providerId: Int,
    val transactionCurrency: String,
    val transactionAmount: Float,
    val bonusCode: String?,
    val security: SecurityBodyAPI,
) {

    companion object {

        /**
         * Copies callback, provider, currency and amount, and always sets bonusCode to null. The
         * password is wrapped as the security token of a nested SecurityBodyAPI.
         */
        fun fromPayoutProcessInfo(payoutInfo: PayoutProcessInfo): PayoutBodyAPI {
            return PayoutBodyAPI(
                callbackUrl = payoutInfo.callbackUrl,
                providerId = payoutInfo.providerId,
                transactionCurrency = payoutInfo.transactionCurrency,
                transactionAmount = payoutInfo.transactionAmount,
                bonusCode = null,
                security = SecurityBodyAPI(
                    securityToken = payoutInfo.password

                )
            )
        }
    }
}
