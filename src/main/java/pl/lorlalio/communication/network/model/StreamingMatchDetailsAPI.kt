/*
 * Holds a stream URL read from the JSON key m3u8Uri; toStreamingMatchDetails passes it into
 * StreamingMatchDetails.
 */
package pl.lorlalio.communication.network.model

import com.google.gson.annotations.SerializedName

import pl.lorlalio.communication.model.StreamingMatchDetails

class StreamingMatchDetailsAPI(
    @SerializedName("m3u8Uri")
    val streamUrl: String,
) {
    fun toStreamingMatchDetails() = StreamingMatchDetails(
        streamUrl = streamUrl
    )
}
