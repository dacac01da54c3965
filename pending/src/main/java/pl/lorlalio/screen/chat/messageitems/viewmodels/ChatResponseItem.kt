package pl.lorlalio.screen.chat.messageitems.viewmodels

import pl.lorlalio.communication.model.chat.TextChatMessage
import pl.lorlalio.screen.chat.messageitems.ChatMessageItemDefinition

/**
 * A reply that quotes another message. responseItem holds the quoted item and may be null.
 */
class ChatResponseItem(
    val id: String,
    val fullText: String,
    val text: String,
    val userName: String,
    val responseItem: ChatMessageBaseItem?
) : ChatMessageBaseItem {

    constructor(
        id: String,
        textMessageItem: TextChatMessage,
        responseItem: ChatMessageBaseItem?
    ) : this(
        id = id,
        fullText = textMessageItem.getHtml(),
        text = textMessageItem.getResponseText(),
        userName = textMessageItem.getResponseUserName(),
        responseItem = responseItem
    )

    override val fullMessageId: String
        get() = id

    /**
     * Derived from the hash of the html text, so replies with identical html share an itemId. The
     * 32-bit hash is only widened to Long.
     */
    override val itemId: Long
        get() = fullText.hashCode().toLong()

    override val itemTextMessage: String
        get() = text

    override val itemViewType = ChatMessageItemDefinition.RESPONSE
}
