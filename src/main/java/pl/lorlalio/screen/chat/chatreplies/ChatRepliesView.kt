/*
 * Declares the view contract a reply thread uses to show the message being answered.
 */
package pl.lorlalio.screen.chat.chatreplies

import pl.lorlalio.screen.chat.base.ChatBaseView
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem

interface ChatRepliesView : ChatBaseView {
    fun showParentMessage(message: ChatBaseItem)
}
