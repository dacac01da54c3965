package pl.lorlalio.screen.chat.chatreplies

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.screen.chat.base.ChatBaseViewModel
import pl.lorlalio.screen.chat.items.viewmodels.ChatUserItem

class ChatRepliesViewModel(
    resourcesProvider: ResourcesProvider
) : ChatBaseViewModel(resourcesProvider) {

    var parentMessage: ChatMessage? = null

    /**
     * Rebuilt on every read from the current parentMessage, and null while parentMessage is unset.
     * Replies are passed as null. listOfNotNull turns a null content item into an empty list.
     */
    val parentChatBaseItem: ChatUserItem?
        get() = parentMessage?.let { parent ->
            ChatUserItem(
                userName = parent.user.userName,
                userTextColor = parent.user.textColor,
                userNameBackgroundColor = parent.user.backgroundColor,
                zonedDateTime = parent.createdAt,
                messages = listOfNotNull(
                    getCouponItemsWithReactionFromMessageContent(
                        content = parent.content,
                        reactions = parent.reactions,
                        messageId = parent.messageId,
                        commentInfo = null
                    )
                ).toMutableList()
            )
        }
}
