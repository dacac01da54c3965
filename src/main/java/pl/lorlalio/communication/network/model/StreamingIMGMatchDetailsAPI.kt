/*
 * Stream details for one event: a required RTMP URL, plus an optional HLS URL and thumbnail.
 */
package pl.lorlalio.communication.network.model

class StreamingIMGMatchDetailsAPI(
    val eventId: Long,
    val rtmpUrl: String,
    val hlsUrl: String?,
    val thumbnail: String?
)
