/*
 * Builds a chat room summary (event details, latest message and message count) from live or
 * pregame room query data; the two constructors differ only in the isLiveEvent flag.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.EventRoomsQuery

data class ChatRoomInfo(
    val chatRoomInfo: ChatRoomEvent,
    val message: ChatMessage?,
    val messagesCount: Int,
) {

    constructor(data: EventRoomsQuery.OnEventLiveRoomInfo) : this(
        chatRoomInfo = ChatRoomEvent(data.details.roomEventFragment, isLiveEvent = true),
        message = data.messages.latest?.roomMessageFragment?.let { ChatMessage(it) },
        messagesCount = data.messages.count
    )

    constructor(data: EventRoomsQuery.OnEventPregameRoomInfo) : this(
        chatRoomInfo = ChatRoomEvent(data.details.roomEventFragment, isLiveEvent = false),
        message = data.messages.latest?.roomMessageFragment?.let { ChatMessage(it) },
        messagesCount = data.messages.count
    )
}
