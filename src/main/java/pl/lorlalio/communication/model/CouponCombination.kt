/*
 * Derives one combination's rate, possible winning and settled winning from its group and banker
 * selections.
 */
package pl.lorlalio.communication.model

class CouponCombination(
    val groups: List<CouponGroupInfo>,
    val bankers: List<CouponGroupInfo>,
    val totalStake: Float
) {
    private val DEFAULT_TAX_FACTOR = 0.88f
    /**
     * Multiplies every group rate; reduce throws on an empty list, so groups must not be empty.
     */
    val groupsRate: Float = groups.map { it.totalRate }.reduce { f1, f2 -> f1 * f2 }
    val bankersRate: Float =
        if (bankers.isNotEmpty()) bankers.map { it.totalRate }.reduce { f1, f2 -> f1 * f2 } else 1f
    /**
     * For example, group rates 2.0 and 1.5 with no bankers give 3.0 × 1 × 0.88 = 2.64, and a stake
     * of 10 gives 26.4.
     */
    val totalRate: Float = groupsRate * bankersRate * DEFAULT_TAX_FACTOR
    val possibleWinning: Float = totalRate * totalStake
    val status: TransactionStatusType = TransactionStatusType.statusFromList(groups.map { it.status } + bankers.map { it.status })
    val winning: Float = if (status == TransactionStatusType.WON) possibleWinning else 0.toFloat()
}
