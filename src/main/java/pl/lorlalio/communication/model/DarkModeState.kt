/*
 * Lists the three dark mode settings: forced on, forced off, or automatic.
 */
package pl.lorlalio.communication.model

enum class DarkModeState {
    ON, OFF, AUTO
}
