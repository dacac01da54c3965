/*
 * Converts every TransactionAPI in the response's data list to a Transaction with toTransaction,
 * keeping order; an empty list gives an empty result.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.TransactionAPI

object TransactionListMapper : Function<GeneralResponse<out List<TransactionAPI>>, List<Transaction>> {
    override fun apply(t: GeneralResponse<out List<TransactionAPI>>): List<Transaction> {
        return t.data.map { it.toTransaction() }
    }
}
