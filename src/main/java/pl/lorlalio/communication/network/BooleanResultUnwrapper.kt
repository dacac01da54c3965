/*
 * Unwraps a GeneralResponse of Boolean to its data value, unchanged, as an RxJava mapping step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

object BooleanResultUnwrapper : Function<GeneralResponse<Boolean>, Boolean> {
    override fun apply(t: GeneralResponse<Boolean>): Boolean = t.data
}
