/*
 * Carries the three optional extra properties of a transaction detail and copies them, nulls
 * included, into TransactionDetailsExtras.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.TransactionDetailsExtras

data class TransactionDetailsExtrasAPI(
    val additionalProp1: String?,
    val additionalProp2: String?,
    val additionalProp3: String?
) {
    fun toTransactionDetailsExtras() = TransactionDetailsExtras(
        additionalProp1, additionalProp2, additionalProp3
    )
}
