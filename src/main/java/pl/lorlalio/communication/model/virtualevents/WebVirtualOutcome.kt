/*
 * Carries the identifiers of one virtual outcome, and every field has a default, with specifiers
 * defaulting to null rather than an empty map.
 */
package pl.lorlalio.communication.model.virtualevents

class WebVirtualOutcome(
    val eventType: Int = 0,
    val remoteOutcomeType: String = "",
    val remoteGameId: Long = 0,
    val remoteEventId: Long = 0,
    val remoteGameType: Long = 0,
    val gameArgument: String = "",
    val selectionKey: String = "",
    val specifiers: Map<String, String>? = null
)
