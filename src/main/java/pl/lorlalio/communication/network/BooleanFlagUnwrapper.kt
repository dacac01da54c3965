/*
 * RxJava mapping step that takes a GeneralResponse of Boolean and yields its data flag unchanged.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

object BooleanFlagUnwrapper : Function<GeneralResponse<Boolean>, Boolean> {
    override fun apply(t: GeneralResponse<Boolean>): Boolean {
        return t.data
    }
}
