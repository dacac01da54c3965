/*
 * Reports a success-type action under the Quick bet category with the quickbet_place_success
 * label, building a new mutable map on each call.
 */
package pl.lorlalio.communication.analytics.events.coupon.fastcoupon

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class FastCouponPlaceSuccessAnalyticsEvent : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Category" to "Quick bet",
            "ActionType" to "success",
            "Label" to "quickbet_place_success"
        )
    }
}
