/*
 * Reports an error-type action under the Quick bet category with the quickbet_place_false label,
 * building a new mutable map on each call.
 */
package pl.lorlalio.communication.analytics.events.coupon.fastcoupon

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class FastCouponPlaceFailedAnalyticsEvent : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Category" to "Quick bet",
            "ActionType" to "error",
            "Label" to "quickbet_place_false"
        )
    }
}
