/*
 * RxJava mapping step returning the String data of a GeneralResponse unchanged.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse

object StringDataUnwrapper : Function<GeneralResponse<String>, String> {
    override fun apply(t: GeneralResponse<String>): String = t.data
}
