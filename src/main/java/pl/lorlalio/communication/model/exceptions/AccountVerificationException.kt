/*
 * Communication error for failed account verification, carrying a separate description.
 */
package pl.lorlalio.communication.model.exceptions

class AccountVerificationException(
    code: Int,
    message: String = "",
    val description: String
) : ForbetCommunicationException(code, message)
