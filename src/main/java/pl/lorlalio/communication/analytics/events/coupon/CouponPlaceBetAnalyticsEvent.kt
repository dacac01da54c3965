/*
 * Fixed analytics map for the place-bet press itself.
 */
package pl.lorlalio.communication.analytics.events.coupon

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Place bet tapped, whatever the result.
 */
class CouponPlaceBetAnalyticsEvent : AnalyticsEvent {

    /**
     * ACTION is CLICK and LABEL is COUPON_PLACE_BET; each call returns a new map, so a caller's
     * edits do not leak into later events.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.COUPON,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.COUPON_PLACE_BET
        )
    }
}
