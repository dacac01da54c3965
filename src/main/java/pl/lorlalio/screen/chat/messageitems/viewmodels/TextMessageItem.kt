/*
 * Chat item for a plain message whose text is stored as HTML.
 */
package pl.lorlalio.screen.chat.messageitems.viewmodels

import android.text.Html
import pl.lorlalio.screen.chat.messageitems.ChatMessageItemDefinition

class TextMessageItem(
    val id: String,
    val message: String
) : ChatMessageBaseItem {

    override val fullMessageId: String
        get() = id

    override val itemId: Long
        get() = message.hashCode().toLong()

    override val itemTextMessage: String
        get() {
            // Markup is stripped on each read, so the text comes out plain while itemId still
            // hashes the raw HTML.
            return Html.fromHtml(message).toString()
        }

    override val itemViewType = ChatMessageItemDefinition.TEXT_MESSAGE
}
