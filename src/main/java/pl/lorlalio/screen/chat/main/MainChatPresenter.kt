/*
 * Main chat presenter. On attach it either loads only new messages or runs a full start that first
 * fetches live game types. The full start always goes on to initChat, whether the game-type
 * request succeeds or fails. The overridden request hooks connect paging, the added, modified and
 * removed message streams, and sending to ChatCommunicationService for ChatBasePresenter to drive.
 * chatItemsViewModel keeps messages and game types between view attachments.
 */
package pl.lorlalio.screen.chat.main

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.base.ChatBasePresenter
import pl.lorlalio.screen.chat.inititems.CouponToSendItem

class MainChatPresenter(
    chatCommunicationService: ChatCommunicationService,
    communicationService: CommunicationService,

    persistenceStore: PersistenceStore,
    eventsBroadcaster: EventsBroadcaster,
    resourcesProvider: ResourcesProvider,
    couponProvider: CouponProvider,
    couponToSendItems: List<CouponToSendItem>?,
    miscCommunicationService: MiscCommunicationService,
    localCommunicationService: LocalCommunicationService
) : ChatBasePresenter<MainChatView>(
    chatCommunicationService = chatCommunicationService,
    communicationService = communicationService,
    persistenceStore = persistenceStore,
    eventsBroadcaster = eventsBroadcaster,
    resourcesProvider = resourcesProvider,
    couponProvider = couponProvider,
    couponToSendItems = couponToSendItems,
    miscCommunicationService = miscCommunicationService,
    localCommunicationService = localCommunicationService
) {

    /**
     * Created once with the presenter, so its messages and gameTypes survive a detached view and
     * choose the path taken in onAttachView.
     */
    override val chatItemsViewModel = MainChatItemsViewModel(resourcesProvider)

    private fun loadGameTypes() {
        // Only game types for LIVE events are requested.
        miscCommunicationService.getGameTypesDetails(listOf(EventsListType.LIVE))
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ gameTypes: List<GameType> ->
                chatItemsViewModel.gameTypes = gameTypes
                initChat()
            }, {
                // On error, gameTypes keeps its previous value. On a first attach that value is
                // empty, so the next attach runs this load again.
                initChat()
            })
    }

    private fun initChat() {
        // Messages are cleared before loading, so a full start begins from an empty list.
        chatItemsViewModel.messages.clear()
        getCustomerToken()
        openTextInput()
        // Registration happens on every initChat run, and initChat runs on each attach where
        // messages or game types are empty.
        eventsBroadcaster.registerReceiver(::onLocalBroadcast)
    }

    /**
     * firstMessageId is passed through as given, null included, together with the page size.
     */
    override fun getMessagesRequest(firstMessageId: String?, pageSize: Int): Single<ChatRoomAllMessages> =
        chatCommunicationService.getMessages(
            firstMessageId = firstMessageId,
            pageSize = pageSize
        )

    override fun observeAddedMessageRequest(): Flowable<List<ChatMessage>> =
        chatCommunicationService.observeAddedMessage()

    override fun observeModifiedMessageRequest(): Flowable<ChatMessageChanges> =
        chatCommunicationService.observeModifiedMessage()

    override fun observeRemovedMessageRequest(): Flowable<String> =
        chatCommunicationService.observeRemovedMessage()

    override fun sendMessageRequest(message: String): Completable =
        chatCommunicationService.sendMessage(message)

    override fun onAttachView(view: MainChatView) {
        // super runs first, so the base presenter holds the view before any loading starts.
        super.onAttachView(view)
        // Both lists must be non-empty to take the short path. For example, if messages are loaded
        // but game types failed, this calls loadGameTypes, and the later initChat clears the
        // messages.
        if (chatItemsViewModel.messages.isNotEmpty() && chatItemsViewModel.gameTypes.isNotEmpty()) {
            loadNewMessages()
        } else {
            loadGameTypes()
        }
    }
}
