/*
 * Defines the reactive contract for chat. One-shot reads return Single, writes return Completable,
 * which signals only success or failure, and live updates are Flowable streams scoped to a room or
 * to a message thread. Room-scoped calls default to roomId "main" with ChatRoomType.MAIN, so
 * callers that omit both all target the same room.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.model.chat.ChatRoomInfo
import pl.lorlalio.communication.model.chat.ChatRoomType
import pl.lorlalio.communication.model.chat.ChatUser

interface ChatCommunicationService {

    fun getChatUserId(): Single<String>

    fun getRoomsList(
        offset: Int,
        limit: Int
    ): Single<List<ChatRoomInfo>>

    fun getMyProfile(): Single<ChatUser>

    fun setNickname(nickname: String): Completable

    fun resetNickname(): Completable

    /**
     * roomId and eventType have defaults but come before required parameters. A caller that relies
     * on those defaults must therefore pass firstMessageId and pageSize by name.
     */
    fun getMessages(
        roomId: String = "main",
        eventType: ChatRoomType = ChatRoomType.MAIN,
        firstMessageId: String?,
        pageSize: Int
    ): Single<ChatRoomAllMessages>

    fun getMessageReplies(
        messageId: String,
        firstMessageId: String?,
        pageSize: Int
    ): Single<List<ChatMessage>>

    fun getMessage(
        messageId: String,
    ): Single<ChatMessage>

    /**
     * Unlike sendMessageToRoom, this takes no room or room type, so the room it posts to is
     * decided by the implementation.
     */
    fun sendMessage(message: String): Completable

    fun sendMessageToRoom(
        message: String,
        roomId: String,
        roomType: ChatRoomType
    ): Completable

    fun sendMessageReply(
        messageId: String,
        reply: String
    ): Completable

    fun setMessageReaction(
        messageId: String,
        reaction: ChatReactionType
    ): Completable

    fun reportMessage(
        messageId: String
    ): Completable

    /**
     * The three room observers share the same defaults, so watching additions, edits and removals
     * for one room means calling each with the same roomId and roomType. Removals emit only a
     * String, not a message.
     */
    fun observeAddedMessage(
        roomId: String = "main",
        roomType: ChatRoomType = ChatRoomType.MAIN
    ): Flowable<List<ChatMessage>>

    fun observeModifiedMessage(
        roomId: String = "main",
        roomType: ChatRoomType = ChatRoomType.MAIN
    ): Flowable<ChatMessageChanges>

    fun observeRemovedMessage(
        roomId: String = "main",
        roomType: ChatRoomType = ChatRoomType.MAIN
    ): Flowable<String>

    /**
     * Reply streams are keyed by the parent messageId alone, with no room parameters.
     */
    fun observeAddMessageReply(
        messageId: String
    ): Flowable<List<ChatMessage>>

    fun observeModifiedMessageReply(
        messageId: String
    ): Flowable<ChatMessageChanges>
}
