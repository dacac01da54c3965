/*
 * Contract for sending one analytics event to a logging backend.
 */
package pl.lorlalio.communication.analytics

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

interface AnalyticsService {

    fun logEvent(analyticsEvent: AnalyticsEvent)
}
