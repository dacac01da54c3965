/*
 * Exception subclass whose only addition is a required, non-null message string.
 */
package pl.lorlalio.communication.network.model

class AuthorizationException(message: String) : Exception(message)
