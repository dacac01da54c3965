/*
 * Fixed analytics map for the confirmation step of coupon sharing.
 */
package pl.lorlalio.communication.analytics.events.coupon

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Sharing a coupon confirmed.
 */
class CouponShareConfirmAnalyticsEvent : AnalyticsEvent {

    /**
     * Filed under SHARE_CUPON rather than the COUPON category the other coupon events use; ACTION
     * is CLICK, and each call builds a new map.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.SHARE_CUPON,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.COUPON_SHARE_CONFIRM
        )
    }
}
