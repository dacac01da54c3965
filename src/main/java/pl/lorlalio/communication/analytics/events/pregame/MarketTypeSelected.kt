/*
 * Builds a new map on each call that tags a click with category Category and label
 * MarketTypeSelected.
 */
package pl.lorlalio.communication.analytics.events.pregame

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class MarketTypeSelected : AnalyticsEvent
{
    override fun getAnalyticsEventMap() = hashMapOf<String, Any>(
        "Category" to "Category",
        "ActionType" to "click",
        "Label" to "MarketTypeSelected"
    )
}
