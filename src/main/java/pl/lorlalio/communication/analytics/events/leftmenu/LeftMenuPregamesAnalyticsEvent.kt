/*
 * Builds a new map on each call that tags a click with category Pregame and label
 * LeftMenuPregames.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuPregamesAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Pregame",
        "ActionType" to "click",
        "Label" to "LeftMenuPregames"
    )
}
