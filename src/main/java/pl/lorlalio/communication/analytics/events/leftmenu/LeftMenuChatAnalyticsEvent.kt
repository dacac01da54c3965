/*
 * Builds a new map on each call that tags a click with category Chat and label LeftMenuChat.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuChatAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Chat",
        "ActionType" to "click",
        "Label" to "LeftMenuChat"
    )
}
