/*
 * Cashout result with a message key, success flag and optional current amount.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal

class CashoutResponseAPI(
        val messageKey: String,
        val success: Boolean,
        val currentCashoutAmount: BigDecimal?
)
