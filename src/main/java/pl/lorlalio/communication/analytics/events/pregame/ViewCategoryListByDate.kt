/*
 * Builds a click map labelled ViewCategoryListByDate with an extra Type entry that holds the index
 * as decimal text.
 */
package pl.lorlalio.communication.analytics.events.pregame

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ViewCategoryListByDate(val index: Int) : AnalyticsEvent
{
    // The Int is turned into a String first, so an index of 0 is sent as "0".
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Category",
        "ActionType" to "click",
        "Label" to "ViewCategoryListByDate",
        "Type" to index.toString()
    )
}
