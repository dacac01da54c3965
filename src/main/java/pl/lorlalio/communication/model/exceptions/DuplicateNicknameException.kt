/*
 * Singleton exception with no message or code, matched by type.
 */
package pl.lorlalio.communication.model.exceptions

object DuplicateNicknameException: Exception()
