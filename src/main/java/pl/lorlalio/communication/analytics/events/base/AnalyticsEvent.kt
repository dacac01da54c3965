/*
 * Contract for events that describe themselves as a key-to-value map.
 */
package pl.lorlalio.communication.analytics.events.base

interface AnalyticsEvent {
    fun getAnalyticsEventMap(): HashMap<String, Any>
}
