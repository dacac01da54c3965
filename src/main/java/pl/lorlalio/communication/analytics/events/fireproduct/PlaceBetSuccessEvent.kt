/*
 * Describes a placed bet: the transaction id as a string, the coupon's computed total rate as
 * value, its stake as a Float under shipping, and every coupon item as a BaseFireProduct.
 */
package pl.lorlalio.communication.analytics.events.fireproduct

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Nationality

class PlaceBetSuccessEvent(val transactionId: Long, val coupon: Coupon): AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        // When no promotion is selected, the coupon key holds an empty string rather than being
        // left out.
        return hashMapOf(
            "Label" to "purchase",
            "transaction_id" to transactionId.toString(),
            "value" to coupon.calculateTotalRate(),
            "currency" to Nationality.POLAND_CURRENCY_CODE,
            "shipping" to coupon.stakeRate.toFloat(),
            "coupon" to (coupon.selectedPromotion?.offerName ?: ""),
            "items" to coupon.couponItems.map { BaseFireProduct(it) }
        )
    }
}
