package pl.lorlalio.communication.network.model

import java.math.BigDecimal

/**
 * Cashout payout api.
 *
 * @param customerAcceptedAmountChange whether the customer accepted a changed amount
 * @param requestedAmount amount
 */
class CashoutPayoutBodyAPI(
        val customerAcceptedAmountChange: Boolean,
        val requestedAmount: BigDecimal
) {
    companion object {
        /**
         * customerAcceptedAmountChange is always false, so the request carries only the given
         * amount.
         */
        fun fromCashout(cashout: BigDecimal) = CashoutPayoutBodyAPI(false, cashout)
    }
}
