/*
 * RxJava mapping step that reduces a GeneralResponse of Boolean to its data flag, as is.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

object BooleanStatusUnwrapper : Function<GeneralResponse<Boolean>, Boolean> {
    override fun apply(t: GeneralResponse<Boolean>): Boolean = t.data
}
