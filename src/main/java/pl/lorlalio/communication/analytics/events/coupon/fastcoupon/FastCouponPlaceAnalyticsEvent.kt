/*
 * Returns a newly built map that tags a click with the Quick bet category and the quickbet_place
 * label on every call.
 */
package pl.lorlalio.communication.analytics.events.coupon.fastcoupon

import java.util.HashMap

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class FastCouponPlaceAnalyticsEvent : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            "Category" to "Quick bet",
            "ActionType" to "click",
            "Label" to "quickbet_place"
        )
    }
}
