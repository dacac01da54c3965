/*
 * Parameterless analytics event for the banner show-all action. It holds the Banner category, the
 * click action and the BannerShowAll label, and the label becomes the logged event name.
 */
package pl.lorlalio.communication.analytics.events.banners

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

class ShowAllBannersAnalyticsEvent : AnalyticsEvent {

    override fun getAnalyticsEventMap(): HashMap<String, Any> {
        return hashMapOf(
            AnalyticsParams.Key.CATEGORY to AnalyticsParams.CategoryType.BANNER,
            AnalyticsParams.Key.ACTION to AnalyticsParams.ActionType.CLICK,
            AnalyticsParams.Key.LABEL to AnalyticsParams.LabelType.BANNER_SHOW_ALL
        )
    }
}
