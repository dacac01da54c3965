/*
 * Sends analytics events to Firebase Analytics. logEvent reads the event's map and uses its Label
 * entry as the Firebase event name. It passes every other entry as parameters in a Bundle built by
 * toBundle. Label is filtered out of that bundle because it already serves as the name.
 */
package pl.lorlalio.communication.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent
import pl.lorlalio.communication.analytics.events.base.AnalyticsParams

class FirebaseAnalyticsService(context: Context) : AnalyticsService {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Only String, Int, Long, Float and List values are copied into the bundle; entries of any
     * other type are dropped without notice.
     */
    private fun toBundle(analyticsEvent: AnalyticsEvent): Bundle {
        val bundle = Bundle()
        val eventMap = analyticsEvent.getAnalyticsEventMap().filter {
            it.key != AnalyticsParams.Key.LABEL
        }

        eventMap.forEach { entry ->
            when (val value = entry.value) {
                is String -> bundle.putString(entry.key, value)
                is Int -> bundle.putInt(entry.key, value)
                is Long -> bundle.putLong(entry.key, value)
                is Float -> bundle.putFloat(entry.key, value)
                is List<*> -> {
                    // eventsList: List<AnalyticsEvent>
                    val eventsList = value.filterIsInstance<AnalyticsEvent>()
                    // Each nested event becomes its own bundle through recursion, so its Label is
                    // stripped as well; list items that are not events are skipped.
                    val parcelables = eventsList.map { ev -> toBundle(ev) }
                    val array = parcelables.toTypedArray()
                    bundle.putParcelableArray(entry.key, array)
                }
            }
        }
        return bundle
    }

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        // The Label entry must exist and be a String, otherwise the cast throws before anything is
        // logged.
        firebaseAnalytics.logEvent(
            analyticsEvent.getAnalyticsEventMap()[AnalyticsParams.Key.LABEL] as String,
            toBundle(analyticsEvent)
        )
    }
}
