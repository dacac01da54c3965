/*
 * Holds the values one coupon row displays, taken from a BetmarketCoupon model.
 */
package pl.lorlalio.screen.betmarket.items

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.BetmarketCoupon

class BetMarketCouponItem(
    val id: Long,
    val stake: Float,
    val odds: Float,
    val outcomesAmount: Int,
    val possibleReturn: Float,
    val firstOutcomeStart: ZonedDateTime) {

    /**
     * Maps each model field one to one, without converting or checking any value.
     */
    constructor(betmarketCoupon: BetmarketCoupon): this(
        id = betmarketCoupon.id,
        stake = betmarketCoupon.stake,
        odds = betmarketCoupon.odds,
        outcomesAmount = betmarketCoupon.outcomesAmount,
        possibleReturn = betmarketCoupon.possibleReturn,
        firstOutcomeStart = betmarketCoupon.firstOutcomeStart
    )
}
