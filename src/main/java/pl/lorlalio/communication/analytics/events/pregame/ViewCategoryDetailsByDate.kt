/*
 * Builds a click map labelled ViewCategoryDetailsByDate with an extra Type entry that holds the
 * index as decimal text.
 */
package pl.lorlalio.communication.analytics.events.pregame

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ViewCategoryDetailsByDate(val index: Int) : AnalyticsEvent
{
    // The Int is turned into a String first, so an index of 2 is sent as "2".
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Category",
        "ActionType" to "click",
        "Label" to "ViewCategoryDetailsByDate",
        "Type" to index.toString()
    )
}
