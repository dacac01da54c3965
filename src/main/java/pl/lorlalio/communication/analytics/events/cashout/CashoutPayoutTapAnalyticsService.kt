/*
 * Fixed analytics map for the cashout button tap, carrying no coupon data.
 */
package pl.lorlalio.communication.analytics.events.cashout

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Tap on the cashout button of a coupon.
 */
class CashoutPayoutTapAnalyticsService : AnalyticsEvent {

    /**
     * CLICK marks a user action, unlike the SUCCESS and ERROR cashout outcomes; each call builds a
     * new map.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.CASHOUT,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.CASHOUT_PAYOUT_TAP
        )
    }
}
