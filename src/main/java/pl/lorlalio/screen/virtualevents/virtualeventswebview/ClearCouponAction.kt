/*
 * Coupon update that removes only the virtual items from the given coupon.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview

import pl.lorlalio.communication.model.Coupon

internal object ClearCouponAction : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        coupon.clearVirtualItems()
    }

}
