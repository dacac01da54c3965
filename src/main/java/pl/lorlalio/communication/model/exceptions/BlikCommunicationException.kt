/*
 * Exception holding an optional error value; errorMessage doubles as the exception message.
 */
package pl.lorlalio.communication.model.exceptions

class BlikCommunicationException (
    val error: String?,
    val errorMessage: String = ""
) : Exception(errorMessage) {
}
