/*
 * Exposes a fast coupon, the event behind its item, and a way to replace that item.
 */
package pl.lorlalio.communication.fastcoupon

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event

interface FastCouponProvider {
    val fastCoupon: Coupon
    fun replaceCouponItem(event: Event?, outcomeId: Long, gameId: Long)
    val event: Event?
}
