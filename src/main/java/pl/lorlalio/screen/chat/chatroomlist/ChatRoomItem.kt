/*
 * One chat room row for display: its event fields, message count, and the latest message's author,
 * colors, time and optional converted content.
 */
package pl.lorlalio.screen.chat.chatroomlist

import java.time.ZonedDateTime

import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

data class ChatRoomItem(
    val eventId: Long,
    val eventName: String,
    val eventDate: ZonedDateTime,
    val isLive: Boolean, val itemsCount: Int,
    val sportId: Long,
    val fullLeagueName: String,
    val userName: String,
    val userTextColor: String,
    val userNameBackgroundColor: String,
    val dateTime: ZonedDateTime,
    val message: ChatMessageBaseItem?
)
