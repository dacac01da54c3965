/*
 * Holds the count for one reaction type and whether the current user gave it.
 */
package pl.lorlalio.screen.chat.messageitems.viewmodels

import pl.lorlalio.communication.model.chat.ChatReactionType

class ChatSingleReactionItem(
    val type: ChatReactionType,
    val amount: Int,
    val isUserReaction: Boolean
)
