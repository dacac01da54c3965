/*
 * Builds the analytics event for a failed stream, made of a fixed label plus the Long eventId the
 * event was created with.
 */
package pl.lorlalio.communication.analytics.events.stream

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class StreamFailedAnalyticsEvent(
        val eventId: Long
) : AnalyticsEvent {

    override fun getAnalyticsEventMap(): HashMap<String, Any> = hashMapOf(
            Pair("Label", "Stream_Failed_BetRadar"),
            Pair("eventId", eventId)
    )
}
