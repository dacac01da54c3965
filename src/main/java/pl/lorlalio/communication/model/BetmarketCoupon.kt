/*
 * Read-only coupon summary: stake, odds, outcome count, possible return and the first outcome's
 * start time.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class BetmarketCoupon(
    val id: Long,
    val stake: Float,
    val odds: Float,
    val outcomesAmount: Int,
    val possibleReturn: Float,
    val firstOutcomeStart: ZonedDateTime
)
