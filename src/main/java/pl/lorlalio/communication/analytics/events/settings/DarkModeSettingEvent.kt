/*
 * Turns a chosen dark mode setting into an analytics event whose map sets a fixed category, action
 * type and label and carries the setting's string under Type.
 */
package pl.lorlalio.communication.analytics.events.settings

import pl.lorlalio.communication.analytics.events.base.AnalyticsEvent

class DarkModeSettingEvent(
        private val setting: DarkModeSetting
) : AnalyticsEvent {
    override fun getAnalyticsEventMap(): HashMap<String, Any> = hashMapOf(
            Pair("Category", "Banner"),
            Pair("ActionType", "click"),
            Pair("Label", "DarkmodeChangedSetting"),
            Pair("Type", setting.type))
}
