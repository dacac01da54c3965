/*
 * Holds a login and password pair as two non-null strings.
 */
package pl.lorlalio.communication.network.model

class AuthorizationBodyAPI(
    val login: String,
    val password: String
)
