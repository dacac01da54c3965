/*
 * Fixed analytics map for the successful end of a place-bet attempt.
 */
package pl.lorlalio.communication.analytics.events.coupon

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Bet placed.
 */
class CouponPlaceBetSuccessAnalyticsEvent : AnalyticsEvent {

    /**
     * SUCCESS action under COUPON, the counterpart of the ERROR event labelled
     * COUPON_PLACE_BET_FAILED; each call builds a new map.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.COUPON,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.SUCCESS,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.COUPON_PLACE_BET_SUCCESS
        )
    }
}
