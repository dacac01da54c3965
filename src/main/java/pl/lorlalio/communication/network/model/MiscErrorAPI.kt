package pl.lorlalio.communication.network.model

/**
 * The error object of a GeneralMiscResponse: a numeric code and the server's message.
 */
class MiscErrorAPI(
    val code: Int,
    val message: String?
)
