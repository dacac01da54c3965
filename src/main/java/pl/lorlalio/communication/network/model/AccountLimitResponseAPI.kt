/*
 * Holds one account limit as received from the network and converts it into the app's AccountLimit
 * model, filling in a missing amount from the default.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal
import java.time.ZonedDateTime

import pl.lorlalio.communication.model.AccountLimit

class AccountLimitResponseAPI(
    val limitType: Int,
    val limitAmount: BigDecimal? = null,
    val defaultLimitValue: BigDecimal,
    val limitValidTo: ZonedDateTime?,
    val defaultMaxLimitValue: BigDecimal?,
    val requestedLimitAmount: BigDecimal?
) {

    fun toAccountLimit(): AccountLimit {
        // A null limitAmount falls back to defaultLimitValue, so null with a default of 500 gives
        // 500. limitType is mapped by AccountLimit.getTypeFromId, and the other three values pass
        // through unchanged.
        return AccountLimit(
            type = AccountLimit.getTypeFromId(limitType),
            amount = limitAmount ?: defaultLimitValue,

            limitValidTo = limitValidTo,
            defaultMaxLimitValue = defaultMaxLimitValue,
            requestedLimitAmount = requestedLimitAmount
        )
    }
}
