/*
 * Takes customer bank details out of a general response envelope. Its output is the input type
 * that CustomerBankDetailsMapper takes, so the two can be chained in RxJava.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CustomerBankDetailsAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object CustomerBankDetailsExtractor : Function<GeneralResponse<CustomerBankDetailsAPI>, CustomerBankDetailsAPI> {
    fun extractData(response: GeneralResponse<CustomerBankDetailsAPI>): CustomerBankDetailsAPI {
        // The API model is returned as received, with no checks on its fields.
        return response.data
    }

    override fun apply(response: GeneralResponse<CustomerBankDetailsAPI>): CustomerBankDetailsAPI {
        return extractData(response)
    }
}
