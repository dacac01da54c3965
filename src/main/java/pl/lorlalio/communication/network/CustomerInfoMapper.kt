/*
 * Converts a CustomerInfoAPI that has already been taken out of its response into a CustomerInfo
 * through toCustomerInfo.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.CustomerInfo
import pl.lorlalio.communication.network.model.CustomerInfoAPI

object CustomerInfoMapper : Function<CustomerInfoAPI, CustomerInfo> {
    override fun apply(t: CustomerInfoAPI): CustomerInfo {
        return t.toCustomerInfo()
    }
}
