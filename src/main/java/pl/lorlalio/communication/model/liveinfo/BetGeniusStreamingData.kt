/*
 * Holds one stream identifier string as a data class, so equality compares it.
 */
package pl.lorlalio.communication.model.liveinfo

data class BetGeniusStreamingData(
    val id: String,
)
