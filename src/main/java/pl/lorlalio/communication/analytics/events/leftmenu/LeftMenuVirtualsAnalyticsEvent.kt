/*
 * Builds a new map on each call that tags a click with category Virtuals and label
 * LeftMenuVirtuals.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuVirtualsAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Virtuals",
        "ActionType" to "click",
        "Label" to "LeftMenuVirtuals"
    )
}
