/*
 * Base communication error with a numeric code, plus a message and raw body that both default.
 */
package pl.lorlalio.communication.model.exceptions

open class ForbetCommunicationException(
    val code: Int,
    message: String = "",
    val body: String = ""
) : Exception(message)
