/*
 * Three optional string properties attached to a transaction detail item.
 */
package pl.lorlalio.communication.model

class TransactionDetailsExtras(
    val additionalProp1: String?,
    val additionalProp2: String?,
    val additionalProp3: String?
)
