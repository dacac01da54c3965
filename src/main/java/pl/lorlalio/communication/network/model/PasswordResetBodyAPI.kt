/*
 * Holds one email address, empty by default, for a password reset request.
 */
package pl.lorlalio.communication.network.model

class PasswordResetBodyAPI(
    val email: String = ""
)
