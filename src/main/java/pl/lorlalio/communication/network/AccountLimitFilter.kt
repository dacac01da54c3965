/*
 * Converts each AccountLimitResponseAPI to an AccountLimit, then drops those whose type is
 * BET_EXLUSION_TYPE, keeping the rest in input order; an empty input gives an empty list.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.network.model.AccountLimitResponseAPI

object AccountLimitFilter : Function<List<AccountLimitResponseAPI>, List<AccountLimit>> {
    override fun apply(t: List<AccountLimitResponseAPI>): List<AccountLimit> {
        return t.map { it.toAccountLimit() }.filterNot { it.type == AccountLimit.LimitType.BET_EXLUSION_TYPE }
    }
}
