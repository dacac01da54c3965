/*
 * Collects Transactions from a mixed array, keeping only GeneralResponse elements whose data is a
 * TransactionAPI, in array order.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.TransactionAPI

object TransactionArrayMapper : Function<Array<Any>, List<Transaction>> {
    override fun apply(t: Array<Any>): List<Transaction> {
        // Any other element is skipped without error; after the is check, the cast only ever sees
        // TransactionAPI data, and toTransaction runs on each match.
        return t
            .filterIsInstance<GeneralResponse<*>>()
            .filter { it.data is TransactionAPI }
            .map { (it as GeneralResponse<TransactionAPI>).data.toTransaction() }
    }
}
