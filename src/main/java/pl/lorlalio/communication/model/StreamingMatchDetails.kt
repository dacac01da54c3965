/*
 * Carries a single stream URL as a plain string.
 */
package pl.lorlalio.communication.model

class StreamingMatchDetails(
    val streamUrl: String
)
