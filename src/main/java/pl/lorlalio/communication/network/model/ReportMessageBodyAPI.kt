/*
 * Request body for reporting a message; ssid has a fixed default value.
 */
package pl.lorlalio.communication.network.model

class ReportMessageBodyAPI(
    val messageId: String,
    val sessId: String,
    val ssid: String = "X-ODDS-SESSION"
)
