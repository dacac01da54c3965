/*
 * Reduces a transfer list response to the transaction ids it holds, exposed through apply for
 * RxJava chains.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.TransferAPI

object TransferTransactionIdsMapper : Function<GeneralResponse<List<TransferAPI>>, List<Long>> {
    fun toTransactionIds(apiModel: GeneralResponse<List<TransferAPI>>): List<Long> {
        // Produces one id per transfer, in response order; an empty transfer list gives an empty
        // id list.
        return apiModel.data.map { it.transactionId }
    }

    override fun apply(apiModel: GeneralResponse<List<TransferAPI>>): List<Long> {
        return toTransactionIds(apiModel)
    }
}
