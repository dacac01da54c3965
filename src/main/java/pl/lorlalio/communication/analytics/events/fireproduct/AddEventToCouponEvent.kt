/*
 * Describes one coupon item being added to the coupon: the map carries that item's odds as value,
 * the currency code from Nationality, and a one-element list holding the item as a
 * BaseFireProduct.
 */
package pl.lorlalio.communication.analytics.events.fireproduct

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Nationality

class AddEventToCouponEvent(val couponItem: CouponItem) : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Label" to "add_to_cart",
            "value" to couponItem.outcome.odds,
            "currency" to Nationality.POLAND_CURRENCY_CODE,
            "items" to listOf(BaseFireProduct(couponItem))
        )
    }

}
