/*
 * Drives the replies screen for one parent message. The shared chat logic in ChatBasePresenter
 * gets its message pages, live additions, modifications and sending through the request hooks
 * overridden here, and most of them are scoped to messageId. On attach the presenter also loads
 * the parent message once. It then keeps that message current from a separate change stream,
 * stores it in ChatRepliesViewModel and asks the view to redraw it. The change subscription is
 * held in parentChangesDisposable and disposed on detach.
 */
package pl.lorlalio.screen.chat.chatreplies

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.chat.ChatMessage
import pl.lorlalio.communication.model.chat.ChatMessageChanges
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.chat.base.ChatBasePresenter

class ChatRepliesPresenter(
    val messageId: String,
    chatCommunicationService: ChatCommunicationService,
    communicationService: CommunicationService,
    persistenceStore: PersistenceStore,
    eventsBroadcaster: EventsBroadcaster,
    resourcesProvider: ResourcesProvider,
    couponProvider: CouponProvider,
    miscCommunicationService: MiscCommunicationService,
    localCommunicationService: LocalCommunicationService
) : ChatBasePresenter<ChatRepliesView>(
    chatCommunicationService,
    communicationService,
    persistenceStore,
    eventsBroadcaster,
    resourcesProvider,
    couponProvider,
    null,
    miscCommunicationService,
    localCommunicationService
) {

    /**
     * Created once per presenter and returned by chatItemsViewModel, so the base class and this
     * class read and write the same parent and item state.
     */
    private val viewModel = ChatRepliesViewModel(resourcesProvider)

    private var parentChangesDisposable: Disposable? = null

    override fun onAttachView(view: ChatRepliesView) {
        // The base attach runs before the loads and subscriptions started below.
        super.onAttachView(view)
        getChatUserId()
        loadNewMessages()
        loadParentMessage()
        observeModifiedMessages()
    }

    override fun onDetachView() {
        // Stops parent change updates before the base detach runs.
        parentChangesDisposable?.dispose()
        super.onDetachView()
    }

    override fun getMessagesRequest(firstMessageId: String?, pageSize: Int): Single<ChatRoomAllMessages> {
        // Replies are paged from firstMessageId with pageSize. Each page is wrapped so the base
        // paging code receives the same ChatRoomAllMessages type as the main chat; the second
        // field is left null.
        return chatCommunicationService.getMessageReplies(messageId, firstMessageId, pageSize).map {
            ChatRoomAllMessages(it, null)
        }
    }

    override fun observeAddedMessageRequest(): Flowable<List<ChatMessage>> {
        return chatCommunicationService.observeAddMessageReply(messageId)
    }

    override fun observeModifiedMessageRequest(): Flowable<ChatMessageChanges> {
        return chatCommunicationService.observeModifiedMessageReply(messageId)
    }

    override fun observeRemovedMessageRequest(): Flowable<String> {
        return chatCommunicationService.observeRemovedMessage()
    }

    override fun sendMessageRequest(message: String): Completable {
        return chatCommunicationService.sendMessageReply(messageId, message)
    }

    private fun loadParentMessage() {
        // Runs once per attach. On success the message is stored first so that parentChatBaseItem
        // can build the display item from it, and nothing is shown if that item is null. A failure
        // that carries a message is shown as quick info.
        chatCommunicationService.getMessage(messageId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ message ->
                chatItemsViewModel.parentMessage = message

                val parentMessage = chatItemsViewModel.parentChatBaseItem
                if (parentMessage != null) {
                    view?.showParentMessage(parentMessage)
                }
            }, { exc ->
                exc.message?.let { view?.showQuickInfo(it) }
            })
    }

    private fun observeModifiedMessages() {
        // Disposing any earlier subscription keeps only one live change stream, even if this is
        // called again.
        parentChangesDisposable?.dispose()
        parentChangesDisposable = chatCommunicationService.observeModifiedMessage(messageId)
            .compose(RxTransformers.applyFlowableIoSchedulers())
            .subscribe({ changes -> onMessageModified(changes) },
                { exc -> onObserveMessagesFailed(exc) })
    }

    /**
     * Merges partial changes into the stored parent, and a null field in the change keeps the
     * current value. For example, a change with null reactions and a new commentInfo keeps the
     * existing reactions and replaces only commentInfo. If the parent has not loaded yet,
     * parentMessage stays null and the change is dropped.
     */
    private fun onMessageModified(chatMessageChanges: ChatMessageChanges) {
        chatItemsViewModel.apply {
            parentMessage = parentMessage?.copy(
                reactions = chatMessageChanges.reactions ?: parentMessage?.reactions ?: emptyList(),
                commentInfo = chatMessageChanges.commentInfo ?: parentMessage?.commentInfo
            )
        }

        // Redraws the pinned parent after each applied change. showParentMessage replaces the
        // previous view.
        chatItemsViewModel.parentChatBaseItem?.let {
            view?.showParentMessage(it)
        }
    }

    /**
     * Narrows the base property to ChatRepliesViewModel so that parentMessage and
     * parentChatBaseItem can be reached.
     */
    override val chatItemsViewModel: ChatRepliesViewModel get() {
        return viewModel
    }
}
