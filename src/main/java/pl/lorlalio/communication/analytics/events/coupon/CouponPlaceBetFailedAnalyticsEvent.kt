/*
 * Fixed analytics map for the unsuccessful end of a place-bet attempt.
 */
package pl.lorlalio.communication.analytics.events.coupon

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Bet placement failed.
 */
class CouponPlaceBetFailedAnalyticsEvent : AnalyticsEvent {

    /**
     * ERROR action under COUPON; it pairs with the SUCCESS event of the same category, and each
     * call builds a new map.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.COUPON,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.ERROR,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.COUPON_PLACE_BET_FAILED
        )
    }
}
