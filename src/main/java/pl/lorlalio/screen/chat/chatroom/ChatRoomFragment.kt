/*
 * Android fragment that shows the chat room for one event. It inflates its view binding and hands
 * the binding's views to the shared chat base fragment through overridden properties. It also
 * builds a ChatRoomPresenter from the injected services. The host passes the event id and type
 * through onArgumentReceived, which forwards them to the presenter. showChatReactionBottomSheet
 * opens a sheet whose callbacks send report, reply and reaction choices back to this fragment and
 * its presenter.
 */
package pl.lorlalio.screen.chat.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import pl.lorlalio.common.customview.chatspecialoffer.ChatSpecialOfferView
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.databinding.FragmentChatRoomBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.base.ChatBaseFragment
import pl.lorlalio.screen.chat.customview.ChatReactionBottomSheetFragment
import pl.lorlalio.screen.chat.main.MainChatView
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ChatRoomFragment : ChatBaseFragment<ChatRoomPresenter, MainChatView>(), MainChatView {

    /**
     * lateinit and assigned only in initBiding, so every view getter below throws if it is read
     * before the binding is inflated.
     */
    lateinit var binding: FragmentChatRoomBinding

    override fun providePresenter(): ChatRoomPresenter {
        // Empties the argument bundle before the presenter is built. In this class the presenter
        // gets the event id and type only through onArgumentReceived.
        arguments?.clear()
        // The last two services are passed by name because couponToSendItems sits between them and
        // couponProvider and is left at its null default.
        return ChatRoomPresenter(
            chatCommunicationService,
            communicationService,
            persistenceStore,
            eventsBroadcaster,
            resourcesProvider,
            couponProvider,
            miscCommunicationService = miscCommunicationService,
            localCommunicationService = localCommunicationService
        )
    }

    override val chatLayout: ViewGroup
        get() = binding.chatLayout

    override val sendMessageIv: ImageView
        get() = binding.sendMessageIv

    override val messageInput: EditText
        get() = binding.messageInput

    override val chatRv: RecyclerView
        get() = binding.chatRv

    override val chatNewMessagesTv: TextView
        get() = binding.chatNewMessagesTv

    override val chatSpecialOffer: ChatSpecialOfferView
        get() = binding.chatSpecialOffer

    override val swipeChatLayout: SwipeRefreshLayout
        get() = binding.swipeChatLayout

    override val shareCouponsIv: ImageView
        get() = binding.shareCouponsIv

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding =
        FragmentChatRoomBinding.inflate(layoutInflater).also { binding = it }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Until this runs, the presenter's requests use the view model defaults: an empty event id and
     * PREGAME.
     */
    fun onArgumentReceived(eventId: String, eventType: EventsListType) {
        presenter.onArgumentsReceived(eventId = eventId, eventType = eventType)
    }

    override fun showChatReactionBottomSheet(chatBaseItem: ChatMessageBaseItem, selectedReaction: ChatReactionType?) {
            ChatReactionBottomSheetFragment.getInstance(
                selectedReaction,
                chatBaseItem.itemTextMessage,
                false
            ).apply {
                // Report does something only when the item has a full message id; otherwise the
                // click is ignored. Inside apply the receiver is the bottom sheet, so the fragment
                // is reached through this@ChatRoomFragment.
                onReportMessageClickListener = {
                    chatBaseItem.fullMessageId?.let { this@ChatRoomFragment.showReportDialog(it) }
                }
                onResponseMessageClickListener = {
                    this@ChatRoomFragment.onResponseMessageClicked(chatBaseItem)
                }
                // Forwards the chosen reaction along with the same item the sheet was built for.
                onReactionClickListener = { reactionType ->
                    this@ChatRoomFragment.presenter.onReactMessageClicked(
                        chatBaseItem = chatBaseItem,
                        reactionType = reactionType
                    )
                }
            }.show(parentFragmentManager, null)
    }

}
