/*
 * Implements ChatCommunicationService on an Apollo GraphQL client, exposing queries and mutations
 * as Single or Completable and subscriptions as Flowable through Rx3Apollo. Each method builds one
 * generated operation and converts the response with a mapper object from this package. It then
 * replaces any failure with the result of errorMapper.mapError. Because map runs before
 * onErrorResumeNext, exceptions thrown by a mapper, such as a null-data assertion, also pass
 * through errorMapper. The class keeps no mutable state of its own, so its methods need no
 * particular calling order.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx3.Rx3Apollo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.AddCommentMutation
import pl.lorlalio.ChangeNickMutation
import pl.lorlalio.CommentsSubscription
import pl.lorlalio.CreateMessageMutation
import pl.lorlalio.EventRoomsQuery
import pl.lorlalio.GetMyUserDataQuery
import pl.lorlalio.GetRoomMessageDetailsQuery
import pl.lorlalio.GetRoomMessagesQuery
import pl.lorlalio.MessageCreatedSubscription
import pl.lorlalio.MessageDeletedSubscription
import pl.lorlalio.MessageUpdatedSubscription
import pl.lorlalio.ReplyUpdatedSubscription
import pl.lorlalio.ReportMessageMutation
import pl.lorlalio.ResetNickMutation
import pl.lorlalio.ToggleReactionMutation
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.model.chat.ChatRoomInfo
import pl.lorlalio.communication.model.chat.ChatRoomType
import pl.lorlalio.communication.model.chat.ChatUser
import pl.lorlalio.communication.network.interceptor.GraphqlErrorMapper
import pl.lorlalio.type.AddCommentInput
import pl.lorlalio.type.ChangeNickInput
import pl.lorlalio.type.CreateMessageInput
import pl.lorlalio.type.CursorPaginationInput
import pl.lorlalio.type.GetOneMessageInput
import pl.lorlalio.type.GetOneRoomInput
import pl.lorlalio.type.OffsetPaginationInput
import pl.lorlalio.type.ToggleReactionInput

internal class GraphQLChatCommunicationService(
	private val apolloClient: ApolloClient,
	private val errorMapper: GraphqlErrorMapper,
) : ChatCommunicationService {

	/**
	 *
	 * client data
	 *
	 */
	override fun getChatUserId(): Single<String> {
		// This shares GetMyUserDataQuery with getMyProfile, but UserIdMapper turns a missing user
		// into an empty id instead of an error.
		return Rx3Apollo.single(apolloClient.query(GetMyUserDataQuery()))
			.map(UserIdMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	/**
	 *
	 * queries
	 *
	 */
	override fun getMessage(messageId: String): Single<ChatMessage> {
		return Rx3Apollo.single(
			apolloClient.query(
				GetRoomMessageDetailsQuery(GetOneMessageInput(id = messageId))
			)
		)
			.map(MessageDetailsMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	override fun getMessageReplies(
		messageId: String, firstMessageId: String?, pageSize: Int
	): Single<List<ChatMessage>> {
		// Pagination is always sent. A null firstMessageId leaves before absent, and last is
		// always present.
		val request = GetRoomMessageDetailsQuery(
			input = GetOneMessageInput(
				comments = Optional.presentIfNotNull(CursorPaginationInput(
					before = Optional.presentIfNotNull(firstMessageId),
					last = Optional.presentIfNotNull(pageSize)
				)), id = messageId
			)
		)

		return Rx3Apollo.single(apolloClient.query(request))
			.map(MessageRepliesMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	override fun getMessages(
		roomId: String, roomType: ChatRoomType, firstMessageId: String?, pageSize: Int
	): Single<ChatRoomAllMessages> {
		// Here pagination is a plain value and is always sent. before is absent when
		// firstMessageId is null, last always carries pageSize, and roomType is sent through
		// toRoomType.
		val request = GetRoomMessagesQuery(
			input = GetOneRoomInput(
				id = roomId, pagination = CursorPaginationInput(
					before = Optional.presentIfNotNull(firstMessageId),
					last = Optional.presentIfNotNull(pageSize)
				), type = roomType.toRoomType()
			)
		)
		return Rx3Apollo.single(apolloClient.query(request))
			.map(RoomMessagesMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	override fun getMyProfile(): Single<ChatUser> {
		// This is the same query as getChatUserId, but UserProfileMapper throws when the user
		// fragment is missing. The Single then fails with the error mapped by errorMapper.
		return Rx3Apollo.single(apolloClient.query(GetMyUserDataQuery()))
			.map(UserProfileMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	/**
	 * Offset paging: offset 20, limit 10 sends offset = 20 and limit = 10. Both values are sent
	 * even when zero.
	 */
	override fun getRoomsList(offset: Int, limit: Int): Single<List<ChatRoomInfo>> {
		val request = EventRoomsQuery(
			pagination = OffsetPaginationInput(
				limit = Optional.present(limit), offset = Optional.present(offset)
			)
		)

		return Rx3Apollo.single(apolloClient.query(request))
			.map(RoomsListMapper)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
	}

	/**
	 *
	 * subscriptions
	 *
	 */
	override fun observeAddMessageReply(messageId: String): Flowable<List<ChatMessage>> {
		// Each emitted list holds the comments added to messageId in one subscription event.
		val subscription = CommentsSubscription(messageId)

		return Rx3Apollo.flowable(apolloClient.subscription(subscription))
			.map(CommentsMapper)
			.onErrorResumeNext { Flowable.error(errorMapper.mapError(it)) }
	}

	override fun observeAddedMessage(
		roomId: String, roomType: ChatRoomType
	): Flowable<List<ChatMessage>> {
		// Room subscriptions key the room by the single value from toRoomIdWithRoomType. Queries
		// and mutations instead pass roomId and toRoomType as separate fields.
		val subscription = MessageCreatedSubscription(
			roomId = Optional.present(roomType.toRoomIdWithRoomType(roomId))
		)

		return Rx3Apollo.flowable(apolloClient.subscription(subscription))
			.map(CreatedMessagesMapper)
			.onErrorResumeNext { Flowable.error(errorMapper.mapError(it)) }
	}

	override fun observeModifiedMessage(
		roomId: String, roomType: ChatRoomType
	): Flowable<ChatMessageChanges> {
		val subscription = MessageUpdatedSubscription(
			roomId = Optional.present(roomType.toRoomIdWithRoomType(roomId))
		)

		return Rx3Apollo.flowable(apolloClient.subscription(subscription))
			.map(MessageChangesMapper)
			.onErrorResumeNext { Flowable.error(errorMapper.mapError(it)) }
	}

	override fun observeModifiedMessageReply(messageId: String): Flowable<ChatMessageChanges> {
		return Rx3Apollo.flowable(
			apolloClient.subscription(
				ReplyUpdatedSubscription(
					messageId
				)
			)
		)
			.map(ReplyChangesMapper)
			.onErrorResumeNext { Flowable.error(errorMapper.mapError(it)) }
	}

	override fun observeRemovedMessage(roomId: String, roomType: ChatRoomType): Flowable<String> {
		val subscription = MessageDeletedSubscription()

		return Rx3Apollo.flowable(apolloClient.subscription(subscription))
			.map(DeletedMessageIdMapper)
			.onErrorResumeNext { Flowable.error(errorMapper.mapError(it)) }
	}

	/**
	 *
	 * mutations
	 *
	 */
	override fun reportMessage(messageId: String): Completable {
		// ignoreElement discards the response body. Of the mutations here, only setNickname reads
		// response.errors.
		return Rx3Apollo.single(apolloClient.mutation(ReportMessageMutation(messageId)))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun resetNickname(): Completable {
		return Rx3Apollo.single(apolloClient.mutation(ResetNickMutation()))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun sendMessage(message: String): Completable {
		// No roomId or roomType is passed, so those optional inputs stay absent. sendMessageToRoom
		// is the variant that sets both.
		val request = CreateMessageMutation(input = CreateMessageInput(
			content = message))

		return Rx3Apollo.single(apolloClient.mutation(request))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun sendMessageReply(messageId: String, reply: String): Completable {
		// The reply is sent as a comment whose parent is messageId, with the text and the parent
		// id in one AddCommentInput.
		return Rx3Apollo.single(
			apolloClient.mutation(
				AddCommentMutation(
					AddCommentInput(
						content = reply, messageId = messageId
					)
				)
			)
		)
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun sendMessageToRoom(
		message: String, roomId: String, roomType: ChatRoomType
	): Completable {
		val request = CreateMessageMutation(
			input = CreateMessageInput(
				content = message,
				roomId = Optional.present(roomId),
				roomType = Optional.present(roomType.toRoomType())
			)
		)

		return Rx3Apollo.single(apolloClient.mutation(request))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun setMessageReaction(messageId: String, reaction: ChatReactionType): Completable {
		// The request carries only the message id and the converted reaction, with no on or off
		// flag.
		val request = ToggleReactionMutation(toggleReactionInput2 = ToggleReactionInput(
			messageId = messageId,
			reaction = reaction.toReactionOption()))

		return Rx3Apollo.single(apolloClient.mutation(request))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.ignoreElement()
	}

	override fun setNickname(nickname: String): Completable {
		// Order matters here. Failures of the call itself go through errorMapper.mapError first,
		// while errors thrown by the later map reach subscribers without passing through mapError.
		return Rx3Apollo.single(apolloClient.mutation(ChangeNickMutation(input = ChangeNickInput(
			nick = nickname))))
			.onErrorResumeNext { Single.error(errorMapper.mapError(it)) }
			.map {
				// When response.errors is null, run is skipped and the result is success.
				// mapChangeNickErrors may also return null, which is treated as success too.
				val error = it.errors?.run(errorMapper::mapChangeNickErrors)
				if (error != null) {
					// Throwing inside map turns the Single into an error, so the returned
					// Completable fails with this nickname error.
					throw error
				}
			}
			.ignoreElement()
	}

	companion object {

		private const val clientVersion = "android 2.9.75"
	}
}
