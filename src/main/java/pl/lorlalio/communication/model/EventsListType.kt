/*
 * Distinguishes pregame and live event lists, each with a lowercase string key.
 */
package pl.lorlalio.communication.model

enum class EventsListType(val key: String) {
    PREGAME("pregame"),
    LIVE("live"),
}
