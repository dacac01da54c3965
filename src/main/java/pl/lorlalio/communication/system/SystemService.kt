/*
 * Contract for reading and applying the app's dark-mode preference.
 */
package pl.lorlalio.communication.system

interface SystemService {
    fun isDarkModeEnabled(): Boolean
    fun updateSystemDarkModeState()
}
