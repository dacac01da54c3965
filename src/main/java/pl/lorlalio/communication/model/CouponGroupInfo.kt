/*
 * Holds a group's total rate, id and status, which CouponCombination consumes.
 */
package pl.lorlalio.communication.model

class CouponGroupInfo(
    val totalRate: Float,
    val groupId: Int,
    val status: TransactionStatusType
)
