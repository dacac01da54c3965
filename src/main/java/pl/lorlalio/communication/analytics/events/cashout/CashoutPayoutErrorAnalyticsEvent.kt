/*
 * Fixed analytics map for a cashout payout that ends in an error.
 */
package pl.lorlalio.communication.analytics.events.cashout

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

/**
 * Cashout rejected or failed.
 */
class CashoutPayoutErrorAnalyticsEvent : AnalyticsEvent {

    /**
     * Returns a fresh map on each call, so edits by a caller never reach later events; ACTION is
     * ERROR.
     */
    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.CASHOUT,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.ERROR,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.CASHOUT_PAYOUT_ERROR
        )
    }
}
