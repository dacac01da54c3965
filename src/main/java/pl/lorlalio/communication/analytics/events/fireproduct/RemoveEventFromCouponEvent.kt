/*
 * Reports one coupon item leaving the coupon, with its odds as value, the Nationality currency
 * code and a one-element BaseFireProduct list; apart from the remove_from_cart label, it builds
 * the same map as AddEventToCouponEvent.
 */
package pl.lorlalio.communication.analytics.events.fireproduct

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Nationality

class RemoveEventFromCouponEvent(val couponItem: CouponItem) : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Label" to "remove_from_cart",
            "value" to couponItem.outcome.odds,
            "currency" to Nationality.POLAND_CURRENCY_CODE,
            "items" to listOf(BaseFireProduct(couponItem))
        )
    }
}
