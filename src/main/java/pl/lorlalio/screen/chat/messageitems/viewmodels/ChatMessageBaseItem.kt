/*
 * Shared shape of every chat list item: view type, numeric id, text and optional message id.
 */
package pl.lorlalio.screen.chat.messageitems.viewmodels

import pl.lorlalio.screen.chat.messageitems.ChatMessageItemDefinition

interface ChatMessageBaseItem {
    val itemViewType: ChatMessageItemDefinition
    val itemId: Long
    val itemTextMessage: String
    val fullMessageId: String?
}
