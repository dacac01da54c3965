/*
 * Builds a new map on each call that tags a click with category Live and label LeftMenuLives.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuLivesAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Live",
        "ActionType" to "click",
        "Label" to "LeftMenuLives"
    )
}
