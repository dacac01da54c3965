/*
 * Chat list entry carrying a user name, the name's text and background colors as strings, a
 * timestamp and a mutable list of messages. It always uses the USER view type.
 */
package pl.lorlalio.screen.chat.items.viewmodels

import java.time.ZonedDateTime

import pl.lorlalio.screen.chat.items.ChatItemDefinition
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ChatUserItem(
    val userName: String,
    val userTextColor: String,
    val userNameBackgroundColor: String,
    val zonedDateTime: ZonedDateTime,
    val messages: MutableList<ChatMessageBaseItem>
) : ChatBaseItem {
    override val itemViewType = ChatItemDefinition.USER
}
