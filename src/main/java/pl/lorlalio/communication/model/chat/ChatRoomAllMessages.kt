/*
 * Builds a room's messages, in edge order, and its optional special offer from a room fragment.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.fragment.ChatRoomFragment

data class ChatRoomAllMessages(
    val messages: List<ChatMessage>,
    val specialOffer: ChatSpecialOffer?
) {
    /**
     * Every edge node becomes a ChatMessage. A missing offer stays null.
     */
    constructor(roomFragment: ChatRoomFragment) : this(
        messages = roomFragment.messages.edges.map { ChatMessage(it.node.roomMessageFragment) },
        specialOffer = roomFragment.specialOffer?.let { ChatSpecialOffer(it.specialOfferFragment) }
    )
}
