package pl.lorlalio.screen.chat.base

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.common.extension.countdown
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.chat.ChatBaseContent
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatReaction
import pl.lorlalio.communication.model.chat.CommentInfo
import pl.lorlalio.communication.model.chat.CouponChatMessage
import pl.lorlalio.communication.model.chat.TextChatMessage
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.chat.items.ResponseMessageItem
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem
import pl.lorlalio.screen.chat.items.viewmodels.ChatDateItem
import pl.lorlalio.screen.chat.items.viewmodels.ChatUserItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatCouponItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatReactionItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatResponseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatSingleReactionItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.TextMessageItem

abstract class ChatBaseViewModel(val resourcesProvider: ResourcesProvider) {

    companion object {
        const val START_COUPON_KEY = "<coupon>"
        const val END_COUPON_KEY = "</coupon>"
        /**
         * Lazy and newline-spanning, so "<coupon>a</coupon> x <coupon>b</coupon>" gives two
         * matches, each ending at the first closing tag after its opening tag.
         */
        val CHAT_INPUT_SPECIAL_ITEM = "$START_COUPON_KEY[\\s\\S]*?$END_COUPON_KEY".toRegex()
    }

    var userInfo: UserInfo? = null
    var chatUserId: String? = null
    var accountLimit: AccountLimit? = null
    var observeMessageAdded: Disposable? = null
    var observeMessageRemoved: Disposable? = null
    var observeMessageModified: Disposable? = null
    var getMessageHistory: Disposable? = null
    var userInfoRequest: Disposable? = null
    var responseMessageItem: ResponseMessageItem? = null
    var isLastMessagePageEmpty: Boolean = false
    var firstMessageIdFromLastPage: String? = null

    var messages: MutableList<ChatMessage> = arrayListOf()

    var gameTypes = emptyList<GameType>()
    var inputMessage: String = ""
    val itemsToSend: MutableList<ChatMessageBaseItem> = arrayListOf()

    private fun findMessageItemById(messageId: Long): ChatMessageBaseItem? {
        // Returns null when no message has this id or its content is neither a coupon nor text.
        return messages.map { it.content }.find { it.messageId == messageId }.let {
            when (it) {
                is CouponChatMessage -> ChatCouponItem(it, resourcesProvider, it.messageId.toString())
                is TextChatMessage -> TextMessageItem(
                    it.messageId.toString(),
                    if (it.containsResponse()) it.getResponseText() else it.text
                )
                else -> null
            }
        }
    }

    /**
     * A plain text item built from html is used both when responseId is null and when
     * containsResponse() is false.
     */
    private fun toTextMessageItem(textChatMessage: TextChatMessage, messageId: String) =
        textChatMessage.getResponseId()?.let { responseId ->
            when (textChatMessage.containsResponse()) {
                true -> ChatResponseItem(
                    messageId,
                    textChatMessage,
                    findMessageItemById(responseId)
                )
                false -> TextMessageItem(messageId, textChatMessage.getHtml())
            }
        } ?: TextMessageItem(messageId, textChatMessage.getHtml())

    fun addCouponItemsToSend(vararg couponToSendItems: CouponToSendItem) {
        itemsToSend.addAll(couponToSendItems.map {
            ChatCouponItem(
                it.couponId,
                it.couponStatus.getCouponIconRes(),
                it.stake,
                it.couponReturn,
                resourcesProvider,
                null
            )
        })
    }

    fun addMessages(newMessages: List<ChatMessage>) {
        // Ids are checked only against messages already stored, so two entries with the same id
        // inside newMessages are both added.
        messages.addAll(newMessages.filter { message ->
            !messages.any { message.messageId == it.messageId }
        })
    }

    fun getChatBaseItems(): List<ChatBaseItem> {
        val chatBaseItems = mutableListOf<ChatBaseItem>()
        // Sorts the stored list in place by creation time. The grouping below compares each
        // message only with its predecessor, so unsorted input would repeat date and user headers.
        if (messages.size > 1) messages.sortBy { it.createdAt }

        messages.indices.forEach { index ->
            val countdownedCurrentMessage = messages[index].createdAt.countdown()
            // A new date header starts whenever the countdown value differs from the previous
            // message's.
            if (index == 0 || messages[index - 1].createdAt.countdown() != countdownedCurrentMessage) {
                chatBaseItems.add(ChatDateItem(messages[index].createdAt))
            }

            // At index 0 a date item was just added, so the check short-circuits and index - 1 is
            // never read as -1. After this step the last item is always a ChatUserItem, which the
            // cast below relies on.
            if (chatBaseItems.last() is ChatDateItem || messages[index - 1].user != messages[index].user) {
                chatBaseItems.add(
                    ChatUserItem(
                        userName = messages[index].user.userName,
                        userTextColor = messages[index].user.textColor,
                        userNameBackgroundColor = messages[index].user.backgroundColor,
                        zonedDateTime = messages[index].createdAt,
                        messages = arrayListOf()
                    )
                )
            }
            (chatBaseItems.last() as ChatUserItem).messages.add(
                getCouponItemsWithReactionFromMessageContent(
                    content = messages[index].content,
                    reactions = messages[index].reactions,
                    messageId = messages[index].messageId,
                    commentInfo = messages[index].commentInfo
                )
            )
        }

        return chatBaseItems
    }

    protected fun getChatItemFromChatBaseContent(
        message: ChatBaseContent,
        messageId: String
    ): ChatMessageBaseItem? {
        return when (message) {
            is CouponChatMessage -> ChatCouponItem(message, resourcesProvider, messageId)
            is TextChatMessage -> toTextMessageItem(message, messageId)
            else -> null
        }
    }

    protected fun getCouponItemsWithReactionFromMessageContent(
        content: ChatBaseContent,
        reactions: List<ChatReaction>,
        messageId: String,
        commentInfo: CommentInfo?
    ): ChatMessageBaseItem {
        val chatItem = getChatItemFromChatBaseContent(content, messageId)
        return ChatReactionItem(
            id = messageId,
            reactionItem = chatItem!!,
            reactions = reactions.map {
                ChatSingleReactionItem(
                    type = it.type,
                    amount = it.amount,
                    isUserReaction = it.isUserReaction(chatUserId ?: "")
                )
            },
            commentInfo = commentInfo
        )
    }
}
