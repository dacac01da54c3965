/*
 * Chat participant identity; customerId defaults to -1 when not supplied.
 */
package pl.lorlalio.communication.model

class ChatUser(
    val customerId: Long = -1,
    val displayName: String = "")
