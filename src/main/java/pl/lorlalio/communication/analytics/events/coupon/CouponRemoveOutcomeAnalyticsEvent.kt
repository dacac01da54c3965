/*
 * Fixed analytics map for a single-item removal from the coupon.
 */
package pl.lorlalio.communication.analytics.events.coupon

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * One item removed from the coupon.
 */
class CouponRemoveOutcomeAnalyticsEvent : AnalyticsEvent {

    /**
     * COUPON and CLICK; COUPON_REMOVE_OUTCOME separates it from the remove-all event. No item data
     * is included, and each call builds a new map.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.COUPON,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.COUPON_REMOVE_OUTCOME
        )
    }
}
