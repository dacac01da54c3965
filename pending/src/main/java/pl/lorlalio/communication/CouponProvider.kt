package pl.lorlalio.communication

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event

/**
 * Contract for reading, changing, saving and clearing the current coupon.
 */
interface CouponProvider {
    fun clearCoupon()
    fun updateCoupon(block: (Coupon) -> Unit)
    val currentCoupon: Coupon
    fun saveCoupon(coupon: Coupon)
    fun removeAllFinishedItems()
    fun replaceCouponItem(event: Event?, outcomeId: Long, gameId: Long)
}
