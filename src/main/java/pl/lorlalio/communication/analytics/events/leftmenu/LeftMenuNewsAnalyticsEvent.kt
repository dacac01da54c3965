/*
 * Builds a new map on each call that tags a click with category News and label LeftMenuNews.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuNewsAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "News",
        "ActionType" to "click",
        "Label" to "LeftMenuNews"
    )
}
