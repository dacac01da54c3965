/*
 * Holds one coupon selection's item fields and exposes them as a map keyed by item_* names plus
 * price. The other fireproduct events place these objects, not their maps, in their items lists.
 */
package pl.lorlalio.communication.analytics.events.fireproduct

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.model.CouponItem

open class BaseFireProduct(
    val id: String,
    val name: String,
    val category: String,
    val variant: String,
    val brand: String,
    val price: Float
) : AnalyticsEvent {

    /**
     * Converts a CouponItem: numeric ids become strings, a null category becomes an empty string,
     * and the outcome odds serve as the price.
     */
    constructor(couponItem: CouponItem) : this(
        id = couponItem.eventId.toString(),
        name = couponItem.eventName,
        category = couponItem.categoryName ?: "",
        variant = couponItem.gameName,
        brand = couponItem.sportId.toString(),
        price = couponItem.outcome.odds
    )

    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "item_id" to id,
            "item_name" to name,
            "item_category" to category,
            "item_variant" to variant,
            "item_brand" to brand,
            "price" to price
        )
    }
}
