/*
 * Response carrying a success flag and a map from string keys to long values.
 */
package pl.lorlalio.communication.network.model

data class StatScoreWidgetMapResponse(
    val success: Boolean,
    val item: Map<String, Long>
)
