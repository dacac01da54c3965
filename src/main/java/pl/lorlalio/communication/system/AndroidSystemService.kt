/*
 * Resolves the app's dark-mode setting from the persisted DarkModeState: isDarkModeEnabled answers
 * whether dark colours apply now, and updateSystemDarkModeState pushes the matching AppCompat
 * night mode to the whole process. Both read persistenceStore on each call, so a new state must be
 * stored before it is applied.
 */
package pl.lorlalio.communication.system

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.model.DarkModeState
import pl.lorlalio.communication.persistence.PersistenceStore

class AndroidSystemService(
    val context: Context,
    val persistenceStore: PersistenceStore,
    val analyticsService: AnalyticsService,
) : SystemService {

    override fun isDarkModeEnabled(): Boolean {
        return when (persistenceStore.darkModeState) {
            DarkModeState.ON -> true
            DarkModeState.AUTO -> {
                // AUTO defers to the device; masking uiMode keeps only the night bits, so a value
                // that also carries a UI_MODE_TYPE flag still equals UI_MODE_NIGHT_YES.
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                        Configuration.UI_MODE_NIGHT_YES
            }
            DarkModeState.OFF -> false
        }
    }

    override fun updateSystemDarkModeState() {
        val appCompatMode = when (persistenceStore.darkModeState) {
            DarkModeState.ON -> AppCompatDelegate.MODE_NIGHT_YES
            DarkModeState.OFF -> AppCompatDelegate.MODE_NIGHT_NO
            DarkModeState.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(appCompatMode)
    }
}
