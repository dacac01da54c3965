/*
 * Declares real-time reads: customer service info as a Maybe that may finish empty, and
 * blocked-app info as a Flowable of updates.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.model.CustomerServiceInfo

interface RealTimeCommunicationService {

    fun getCustomerServiceInfo(): Maybe<CustomerServiceInfo>
    fun observeBlockedAppInfo(): Flowable<BlockedAppInfo>
}
