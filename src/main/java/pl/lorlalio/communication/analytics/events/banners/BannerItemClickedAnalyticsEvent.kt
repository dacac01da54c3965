/*
 * Analytics event for a tap on one banner item. It carries the caller-supplied type next to the
 * fixed Banner category, click action and BannerItemClicked label.
 */
package pl.lorlalio.communication.analytics.events.banners

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

class BannerItemClickedAnalyticsEvent(
    private val type: String
) : AnalyticsEvent {

    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        // A fresh map is built on each call, so callers may change it freely.
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.BANNER,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.BANNER_ITEM_CLICKED,
            AnalyticsParams.Key.TYPE to type
        )
    }
}
