/*
 * Reports the coupon being viewed, with the stake as a Float for value rather than the total rate
 * PlaceBetSuccessEvent sends, and each coupon item as a BaseFireProduct; an empty coupon gives an
 * empty items list.
 */
package pl.lorlalio.communication.analytics.events.fireproduct

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Nationality

class ViewCouponEvent(val coupon: Coupon) : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Label" to "view_cart",
            "value" to coupon.stakeRate.toFloat(),
            "currency" to Nationality.POLAND_CURRENCY_CODE,
            "items" to coupon.couponItems.map { BaseFireProduct(it) }
        )
    }
}
