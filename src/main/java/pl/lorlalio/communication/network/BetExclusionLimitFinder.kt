/*
 * Picks the first response entry whose raw limitType equals the id of BET_EXLUSION_TYPE and
 * converts only that entry to an AccountLimit.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.network.model.AccountLimitResponseAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object BetExclusionLimitFinder : Function<GeneralResponse<out List<AccountLimitResponseAPI>>, AccountLimit> {
    override fun apply(t: GeneralResponse<out List<AccountLimitResponseAPI>>): AccountLimit {
        // The match is made on the raw id before conversion; when no entry matches, first throws
        // NoSuchElementException, which RxJava emits as an error.
        return t.data.first { it.limitType == AccountLimit.LimitType.BET_EXLUSION_TYPE.id }.toAccountLimit()
    }
}
