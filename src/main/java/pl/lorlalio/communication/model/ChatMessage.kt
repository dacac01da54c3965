/*
 * Chat message data where every field is optional or defaulted, with device defaulting to
 * "android".
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

data class ChatMessage(
    val id: String? = null,
    val content: String = "",
    val device: String = "android",
    val createdAt: ZonedDateTime? = null,
    val userId: String? = null,
    val username: String? = null)
