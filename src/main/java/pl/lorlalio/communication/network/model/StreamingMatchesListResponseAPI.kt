/*
 * Response wrapper holding the list of streamable matches, each convertible with toStreamingMatch.
 */
package pl.lorlalio.communication.network.model

class StreamingMatchesListResponseAPI(
    val matchList: List<StreamingMatchAPI>,
)
