/*
 * Presenter for one event's chat room. It gives the base chat presenter the room-specific requests
 * for paging, for observing added, modified and removed messages, and for sending. Each request is
 * keyed by the event id and by a room type derived from the event type. Both values live in its
 * own ChatRoomViewModel and are set by onArgumentsReceived. On attach it either starts a fresh
 * chat or, when messages are already held, loads only new ones.
 */
package pl.lorlalio.screen.chat.chatroom

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.model.chat.ChatRoomType
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.base.ChatBasePresenter
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.chat.main.MainChatView

class ChatRoomPresenter(
    chatCommunicationService: ChatCommunicationService,
    communicationService: CommunicationService,
    persistenceStore: PersistenceStore,
    eventsBroadcaster: EventsBroadcaster,
    resourcesProvider: ResourcesProvider,
    couponProvider: CouponProvider,
    couponToSendItems: List<CouponToSendItem>? = null,
    miscCommunicationService: MiscCommunicationService,
    localCommunicationService: LocalCommunicationService
) : ChatBasePresenter<MainChatView>(
    chatCommunicationService,
    communicationService,
    persistenceStore,
    eventsBroadcaster,
    resourcesProvider,
    couponProvider,
    couponToSendItems,
    miscCommunicationService,
    localCommunicationService
) {

    /**
     * Created once per presenter, so held messages and event data outlive a view detach and let
     * onAttachView choose the reload path.
     */
    private val viewModel = ChatRoomViewModel(resourcesProvider)

    /**
     * Runs on every attach that finds no cached messages. Each run clears the list and registers
     * the broadcast receiver that onDetachView removes.
     */
    private fun initChat() {
        chatItemsViewModel.messages.clear()
        getCustomerToken()
        openTextInput()
        eventsBroadcaster.registerReceiver(::onLocalBroadcast)
    }

    /**
     * Every request method recomputes ChatRoomType.fromEventType on each call. If eventType
     * changes later, requests built after that change target the room for the new type.
     */
    override fun getMessagesRequest(firstMessageId: String?, pageSize: Int): Single<ChatRoomAllMessages> {
        return chatCommunicationService.getMessages(chatItemsViewModel.eventId, ChatRoomType.fromEventType(chatItemsViewModel.eventType), firstMessageId, pageSize)
    }

    override fun observeAddedMessageRequest(): Flowable<List<ChatMessage>> {
        return chatCommunicationService.observeAddedMessage(chatItemsViewModel.eventId, ChatRoomType.fromEventType(chatItemsViewModel.eventType))
    }

    override fun observeModifiedMessageRequest(): Flowable<ChatMessageChanges> {
        return chatCommunicationService.observeModifiedMessage(chatItemsViewModel.eventId, ChatRoomType.fromEventType(chatItemsViewModel.eventType))
    }

    override fun observeRemovedMessageRequest(): Flowable<String> {
        return chatCommunicationService.observeRemovedMessage(chatItemsViewModel.eventId, ChatRoomType.fromEventType(chatItemsViewModel.eventType))
    }

    /**
     * Only stores the values and makes no request. Calling it after attach affects only requests
     * built afterwards.
     */
    fun onArgumentsReceived(eventId: String, eventType: EventsListType) {
        chatItemsViewModel.eventType = eventType
        chatItemsViewModel.eventId = eventId
    }

    override fun sendMessageRequest(message: String): Completable =
        chatCommunicationService.sendMessageToRoom(message, chatItemsViewModel.eventId, ChatRoomType.fromEventType(chatItemsViewModel.eventType))

    /**
     * Narrows the base property to ChatRoomViewModel so that eventId and eventType can be reached;
     * it always returns the same instance.
     */
    override val chatItemsViewModel: ChatRoomViewModel
        get() = viewModel

    override fun onAttachView(view: MainChatView) {
        super.onAttachView(view)
        // Example: the first attach finds an empty list and runs initChat. After a detach and a
        // reattach with 30 messages still held, only loadNewMessages runs and those messages are
        // kept.
        if(chatItemsViewModel.messages.isEmpty()) initChat() else loadNewMessages()
    }
}
