/*
 * Builds a new map on each call that tags a click with category Category and label
 * ViewCategoryList.
 */
package pl.lorlalio.communication.analytics.events.pregame

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ViewCategoryList : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Category",
        "ActionType" to "click",
        "Label" to "ViewCategoryList"
    )
}
