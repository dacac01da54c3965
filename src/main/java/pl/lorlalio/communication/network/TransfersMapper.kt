/*
 * Converts a transfer list response into app Transfer models, exposed through apply so it can be
 * passed to an RxJava map.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.TransferAPI

object TransfersMapper : Function<GeneralResponse<List<TransferAPI>>, List<Transfer>> {
    fun toTransfers(response: GeneralResponse<List<TransferAPI>>): List<Transfer> {
        // Calls the toTransfer extension through a function reference; the result has one Transfer
        // per TransferAPI, in the same order.
        return response.data.map(TransferAPI::toTransfer)
    }

    override fun apply(response: GeneralResponse<List<TransferAPI>>): List<Transfer> {
        return toTransfers(response)
    }
}
