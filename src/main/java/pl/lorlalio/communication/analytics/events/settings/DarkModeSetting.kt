/*
 * Lists the two display modes and the lowercase string that each one reports through type.
 */
package pl.lorlalio.communication.analytics.events.settings

enum class DarkModeSetting(private val value: String) {
    DARKMODE("darkmode"),
    LIGHTMODE("lightmode");

    val type
        get() = value
}
