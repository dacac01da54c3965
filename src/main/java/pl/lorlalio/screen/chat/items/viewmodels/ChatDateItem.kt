/*
 * Chat list entry holding a date, always rendered with the DATE view type.
 */
package pl.lorlalio.screen.chat.items.viewmodels

import java.time.ZonedDateTime

import pl.lorlalio.screen.chat.items.ChatItemDefinition

class ChatDateItem(
    val date: ZonedDateTime
) : ChatBaseItem {
    override val itemViewType = ChatItemDefinition.DATE
}
