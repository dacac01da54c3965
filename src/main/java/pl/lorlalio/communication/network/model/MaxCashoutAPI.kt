/*
 * Network reply holding a maximum cashout amount and a countdown flag, mapped one to one onto
 * Cashout.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal

import pl.lorlalio.communication.model.Cashout

class MaxCashoutAPI(
        val amount: BigDecimal,
        val countDownRequired: Boolean
) {

    fun toCashout() = Cashout(amount = amount, countDownRequired = countDownRequired)
}
