/*
 * RxJava mapping step that returns the data list of a GeneralResponse unchanged, with no
 * conversion or filtering, so later operators receive the raw AccountLimitResponseAPI entries.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.AccountLimitResponseAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object AccountLimitListExtractor : Function<GeneralResponse<out List<AccountLimitResponseAPI>>, List<AccountLimitResponseAPI>> {
    override fun apply(t: GeneralResponse<out List<AccountLimitResponseAPI>>): List<AccountLimitResponseAPI> {
        return t.data
    }
}
