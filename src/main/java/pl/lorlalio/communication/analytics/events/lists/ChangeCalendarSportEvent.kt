/*
 * Builds a new map on each call that tags a click with category Calendar and label
 * CalendarChangeSport.
 */
package pl.lorlalio.communication.analytics.events.lists

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ChangeCalendarSportEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Calendar",
        "ActionType" to "click",
        "Label" to "CalendarChangeSport"
    )
}
