/*
 * Wraps another chat item together with its reactions and comment info. It delegates id, text and
 * message id to that item but reports REACTION as its view type.
 */
package pl.lorlalio.screen.chat.messageitems.viewmodels

import pl.lorlalio.communication.model.chat.CommentInfo
import pl.lorlalio.screen.chat.messageitems.ChatMessageItemDefinition

class ChatReactionItem(
    val id: String,
    val reactionItem: ChatMessageBaseItem,
    val reactions: List<ChatSingleReactionItem>,
    val commentInfo: CommentInfo?
) : ChatMessageBaseItem by reactionItem {

    override val itemViewType = ChatMessageItemDefinition.REACTION
}
