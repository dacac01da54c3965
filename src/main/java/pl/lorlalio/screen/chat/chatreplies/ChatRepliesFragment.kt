/*
 * Shows the replies thread of one chat message. It reuses the shared chat screen from
 * ChatBaseFragment and pins the replied-to message above the list. The fragment inflates its
 * binding, gives the base class the views it drives, and builds a ChatRepliesPresenter for the
 * message id passed through getInstance. The presenter calls back into showParentMessage and
 * showChatReactionBottomSheet, and both send user actions back to that presenter.
 */
package pl.lorlalio.screen.chat.chatreplies

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.chatspecialoffer.ChatSpecialOfferView
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.databinding.FragmentChatRepliesBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.base.ChatBaseFragment
import pl.lorlalio.screen.chat.customview.ChatReactionBottomSheetFragment
import pl.lorlalio.screen.chat.items.ChatAdapter
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.communication.model.chat.ChatReactionType

class ChatRepliesFragment : ChatBaseFragment<ChatRepliesPresenter, ChatRepliesView>(), ChatRepliesView {

    /**
     * Set in initBiding. Every view getter below reads it, so none of them may be used before that
     * call.
     */
    lateinit var binding: FragmentChatRepliesBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentChatRepliesBinding.inflate(layoutInflater)
        return binding
    }

    override val chatLayout: ViewGroup get() = binding.chatLayout

    override val chatRv: RecyclerView get() = binding.chatRv

    /**
     * Returns null, so this screen gives the base class no special offer view.
     */
    override val chatSpecialOffer: ChatSpecialOfferView? get() = null

    override val messageInput: EditText get() = binding.messageInput

    override val chatNewMessagesTv: TextView get() = binding.chatNewMessagesTv

    override val sendMessageIv: ImageView get() = binding.sendMessageIv

    override val shareCouponsIv: ImageView get() = binding.shareCouponsIv

    override val swipeChatLayout: SwipeRefreshLayout get() = binding.swipeChatLayout

    override fun getToolbarName(): String? = resources.getString(R.string.chat_replies_title)

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): ChatRepliesPresenter {
        // Both the arguments bundle and the id are asserted non-null. The fragment must therefore
        // be created through getInstance, which stores MESSAGE_ID; otherwise this line throws.
        val messageId = arguments!!.getString(IntentConstants.MESSAGE_ID)
        return ChatRepliesPresenter(
            messageId!!,
            chatCommunicationService, communicationService, persistenceStore, eventsBroadcaster, resourcesProvider, couponProvider, miscCommunicationService, localCommunicationService
        )
    }

    override fun showChatReactionBottomSheet(chatBaseItem: ChatMessageBaseItem, selectedReaction: ChatReactionType?) {
        val bottomSheet = ChatReactionBottomSheetFragment.getInstance(selectedReaction, chatBaseItem.itemTextMessage, false)
        // The report action opens the dialog only when the message has a full id. With a null
        // fullMessageId the tap does nothing.
        bottomSheet.onReportMessageClickListener = {
            chatBaseItem.fullMessageId?.let { showReportDialog(it) }
        }
        // A chosen reaction is passed to the presenter together with the message it was picked
        // for.
        bottomSheet.onReactionClickListener = { reaction -> presenter.onReactMessageClicked(chatBaseItem, reaction) }
        bottomSheet.show(parentFragmentManager, null)
    }

    /**
     * Renders the parent message outside the RecyclerView. A single-item ChatAdapter creates and
     * binds one view holder by hand, with the same click handlers the list uses, and its item view
     * is placed into parentMessageLayout.
     */
    override fun showParentMessage(message: ChatBaseItem) {
        val adapter = ChatAdapter()
        adapter.setChatItems(listOf(message))

        val presenter = getPresenter()
        adapter.setOnItemLongClicked(presenter::onChatBaseItemLongClicked)
        adapter.setOnCouponClicked(presenter::couponRedirectionClicked)
        adapter.setOnEventClicked(presenter::onEventClicked)
        adapter.setOnUrlClicked(presenter::onUrlClicked)

        // chatLayout only serves as the parent for inflation, and the view is then moved to
        // parentMessageLayout. Position 0 is the only item set above.
        val holder = adapter.onCreateViewHolder(chatLayout, message.itemViewType.layout)
        adapter.onBindViewHolder(holder, 0)

        val messageView = holder.itemView
        // Clearing any earlier copy first means repeated calls replace the view instead of
        // stacking new ones; the presenter calls this after every parent change.
        binding.parentMessageLayout.removeAllViews()
        binding.parentMessageLayout.addView(messageView)
    }

    companion object {

        /**
         * Entry point that stores messageId in the arguments that providePresenter reads.
         */
        fun getInstance(messageId: String): ChatRepliesFragment {
            return ChatRepliesFragment().apply {
                arguments = BundleBuilder().apply { putString(IntentConstants.MESSAGE_ID, messageId) }.build()
            }
        }
    }
}
