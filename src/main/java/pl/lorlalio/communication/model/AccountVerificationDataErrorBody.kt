/*
 * Wraps a single non-null description string as the whole content of this body.
 */
package pl.lorlalio.communication.model

class AccountVerificationDataErrorBody(val description: String)
