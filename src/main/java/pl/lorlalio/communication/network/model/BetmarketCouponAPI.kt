/*
 * Maps a network betting slip summary into a BetmarketCoupon, renaming slipId to id and outcomesNo
 * to outcomesAmount.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.BetmarketCoupon

class BetmarketCouponAPI(
    val slipId: Long,
    val stake: Float,
    val odds: Float,
    val outcomesNo: Int,
    val possibleReturn: Float,
    val firstOutcomeStart: ZonedDateTime,
    val slipType: Int
) {
    fun toBetmarketCouponItem(): BetmarketCoupon {
        // Stake, odds and possible return stay Float values, and firstOutcomeStart keeps its zone.
        return BetmarketCoupon(
            id = slipId,
            stake = stake,
            odds = odds,
            outcomesAmount = outcomesNo,

            possibleReturn = possibleReturn,
            firstOutcomeStart = firstOutcomeStart
        )
    }
}
