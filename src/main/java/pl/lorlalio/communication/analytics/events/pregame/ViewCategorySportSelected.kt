/*
 * Builds a click map under category Category with label ViewCategorySportSelected.
 */
package pl.lorlalio.communication.analytics.events.pregame

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class ViewCategorySportSelected(val sport: String) : AnalyticsEvent
{
   // The given sport string goes unchanged under the Type key, and the map is rebuilt on each
   // call.
   override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
       "Category" to "Category",
       "ActionType" to "click",
       "Label" to "ViewCategorySportSelected",
       "Type" to sport
   )
}
