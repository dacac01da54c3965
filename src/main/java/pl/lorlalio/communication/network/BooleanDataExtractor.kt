/*
 * RxJava mapping step that unwraps a GeneralResponse of Boolean, returning its data flag as is.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

object BooleanDataExtractor : Function<GeneralResponse<Boolean>, Boolean> {
    override fun apply(t: GeneralResponse<Boolean>): Boolean {
        return t.data
    }
}
