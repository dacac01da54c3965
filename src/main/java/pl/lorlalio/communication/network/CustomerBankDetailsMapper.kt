/*
 * Converts the API form of customer bank details into the app's CustomerBankDetails model. apply
 * forwards so the object can be passed to an RxJava map.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.CustomerBankDetails
import pl.lorlalio.communication.network.model.CustomerBankDetailsAPI

object CustomerBankDetailsMapper : Function<CustomerBankDetailsAPI, CustomerBankDetails> {
    fun toCustomerBankDetails(apiModel: CustomerBankDetailsAPI): CustomerBankDetails {
        // The field-by-field conversion lives in the toCustomerBankDetails extension on the API
        // model, so changes to the mapping belong there.
        return apiModel.toCustomerBankDetails()
    }

    override fun apply(apiModel: CustomerBankDetailsAPI): CustomerBankDetails {
        return toCustomerBankDetails(apiModel)
    }
}
