/*
 * Turns a ChatRoomInfo from the network into a ChatRoomItem row. The league line comes from a
 * localized format with category name first and parent name second. The base class converts the
 * latest message's content into a chat item.
 */
package pl.lorlalio.screen.chat.chatroomlist

import java.time.ZonedDateTime

import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.chat.ChatRoomInfo
import pl.lorlalio.screen.chat.base.ChatBaseViewModel

class ChatRoomListViewModel(
    resourcesProvider: ResourcesProvider
) : ChatBaseViewModel(resourcesProvider) {
    /**
     * eventDate is always the moment of mapping. When there is no latest message, the user fields
     * become empty strings and dateTime falls back to now.
     */
    fun getChatRoomItem(item: ChatRoomInfo) = ChatRoomItem(
        eventId = item.chatRoomInfo.eventId,
        eventName = item.chatRoomInfo.eventName,
        eventDate = ZonedDateTime.now(),
        isLive = item.chatRoomInfo.isLive,
        itemsCount = item.messagesCount,
        sportId = item.chatRoomInfo.sportId,
        fullLeagueName = String.format(
            resourcesProvider.getString(R.string.event_description_format),
            item.chatRoomInfo.categoryName, item.chatRoomInfo.parentName
        ),
        userName = item.message?.user?.userName ?: "",
        userTextColor = item.message?.user?.textColor ?: "",
        userNameBackgroundColor = item.message?.user?.backgroundColor ?: "",
        dateTime = item.message?.createdAt ?: ZonedDateTime.now(),
        message = item.message?.let {
            // Only a present message is converted, from its content and messageId; otherwise
            // message stays null.
            getChatItemFromChatBaseContent(
                it.content,
                it.messageId
            )
        }
    )
}
