/*
 * Builds a new map on each call that tags a click with category Search and label LeftMenuSearch.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuSearchAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Search",
        "ActionType" to "click",
        "Label" to "LeftMenuSearch"
    )
}
