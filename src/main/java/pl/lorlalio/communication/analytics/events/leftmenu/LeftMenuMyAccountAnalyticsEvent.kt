/*
 * Builds a new map on each call that tags a click with category "My account" and label
 * LeftMenuMyAccount.
 */
package pl.lorlalio.communication.analytics.events.leftmenu

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class LeftMenuMyAccountAnalyticsEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "My account",
        "ActionType" to "click",
        "Label" to "LeftMenuMyAccount"
    )
}
