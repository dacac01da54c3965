/*
 * Returns the CustomerInfoAPI carried in a GeneralResponse unchanged, giving exactly the input
 * type that CustomerInfoMapper accepts for its conversion step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CustomerInfoAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object CustomerInfoResponseExtractor : Function<GeneralResponse<CustomerInfoAPI>, CustomerInfoAPI> {
    override fun apply(t: GeneralResponse<CustomerInfoAPI>): CustomerInfoAPI {
        return t.data
    }
}
