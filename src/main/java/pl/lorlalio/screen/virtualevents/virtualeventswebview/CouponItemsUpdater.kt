/*
 * Coupon update that replaces the coupon's items in place with a fixed list; an empty list clears
 * the whole coupon through clear() instead.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponItem

internal class CouponItemsUpdater(private val couponItems: List<CouponItem>) : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        if (couponItems.isEmpty()) {
            coupon.clear()
        } else {
            coupon.couponItems.clear()
            coupon.couponItems.addAll(couponItems)
        }
    }

}
