/*
 * Builds a new map on each call that tags a click with category Calendar and label
 * CalendarChangeDate.
 */
package pl.lorlalio.communication.analytics.events.lists

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ChangeCalendarDateEvent : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Calendar",
        "ActionType" to "click",
        "Label" to "CalendarChangeDate"
    )
}
