/*
 * Status response for a placed coupon, including any changed stake, odds or possible winnings,
 * converted one to one into PlaceCouponStatus.
 */
package pl.lorlalio.communication.network.model

class CouponStatusResponseAPI (
    val customerId: Long,
    val slipId: Long,
    val status: Int,
    val traderAcceptationTime: Long?,
    val stake: Double?,
    val newStake: Double?,
    val oddsChanges: String?,
    val possibleWin: Double?,
    val newPossibleWin: Double?,
    val slipType: Int,
    val slipJSON: String?,
    val newTotalOdds: Double?,
    val salesTaxFactor: Double?
) {
    /**
     * Passes all thirteen fields by position, nulls included, so PlaceCouponStatus's parameter
     * order must stay in step with this list.
     */
    fun toPlaceCouponStatus(): PlaceCouponStatus {
        return PlaceCouponStatus(
            customerId,
            slipId,
            status,
            traderAcceptationTime,
            stake,
            newStake,
            oddsChanges,
            possibleWin,
            newPossibleWin,
            slipType,
            slipJSON,
            newTotalOdds,
            salesTaxFactor
        )
    }
}
