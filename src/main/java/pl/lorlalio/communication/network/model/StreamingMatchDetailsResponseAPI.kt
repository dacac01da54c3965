/*
 * Response wrapper whose stream field holds the details of a match stream.
 */
package pl.lorlalio.communication.network.model

class StreamingMatchDetailsResponseAPI(
    val stream: StreamingMatchDetailsAPI,
)
