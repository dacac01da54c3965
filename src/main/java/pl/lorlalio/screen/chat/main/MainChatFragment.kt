/*
 * Main chat screen that inflates FragmentMainChatBinding and hands its views to ChatBaseFragment
 * through the overridden view properties. It also builds a MainChatPresenter from the injected
 * services plus any coupons found in its arguments. getInstance stores the coupons under
 * IntentConstants.COUPONS, and providePresenter reads them back and then empties the arguments.
 * showChatReactionBottomSheet opens a reaction sheet whose callbacks send report, reply and
 * reaction actions to the report dialog, the base fragment and the presenter. initBiding must run
 * before any view property is read, since every property reads the lateinit binding.
 */
package pl.lorlalio.screen.chat.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import java.io.Serializable

import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.chatspecialoffer.ChatSpecialOfferView
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.model.chat.ChatReactionType
import pl.lorlalio.databinding.FragmentMainChatBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.base.ChatBaseFragment
import pl.lorlalio.screen.chat.customview.ChatReactionBottomSheetFragment
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class MainChatFragment : ChatBaseFragment<MainChatPresenter, MainChatView>(), MainChatView {

    /**
     * Assigned in initBiding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainChatBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentMainChatBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Each view property is a getter, so it resolves against the current binding on every read
     * instead of caching a view.
     */
    override val swipeChatLayout: SwipeRefreshLayout get() = binding.swipeChatLayout

    override val chatLayout: ViewGroup get() = binding.chatLayout

    override val shareCouponsIv: ImageView get() = binding.shareCouponsIv

    override val messageInput: EditText get() = binding.messageInput

    override val sendMessageIv: ImageView get() = binding.sendMessageIv

    override val chatRv: RecyclerView get() = binding.chatRv

    override val chatNewMessagesTv: TextView get() = binding.chatNewMessagesTv

    override val chatSpecialOffer: ChatSpecialOfferView get() = binding.chatSpecialOffer

    override fun showChatReactionBottomSheet(chatBaseItem: ChatMessageBaseItem, selectedReaction: ChatReactionType?) {
        // The sheet starts with the currently selected reaction, which may be null, and the
        // message text.
        val chatReactionBottomSheet = ChatReactionBottomSheetFragment.getInstance(
            selectedReaction,
            chatBaseItem.itemTextMessage,
            true,
        )
        chatReactionBottomSheet.onReportMessageClickListener = {
            chatBaseItem.fullMessageId?.also {
                showReportDialog(it)
            }
        }
        chatReactionBottomSheet.onResponseMessageClickListener = {
            onResponseMessageClicked(chatBaseItem)
        }
        // The chosen reaction goes to the presenter together with the item it applies to.
        chatReactionBottomSheet.onReactionClickListener = { reactionType ->
            presenter.onReactMessageClicked(chatBaseItem, reactionType)
        }
        // Shown on the parent fragment manager with no tag.
        chatReactionBottomSheet.show(parentFragmentManager, null)
    }

    override fun providePresenter(): MainChatPresenter {
        // Coupons are passed once; arguments are cleared so they are not shared again
        val coupons = (arguments?.getSerializable(IntentConstants.COUPONS) as? Array<*>)
            ?.filterIsInstance<CouponToSendItem>()
        // clear() removes every argument, not only COUPONS.
        arguments?.clear()
        return MainChatPresenter(
            chatCommunicationService, communicationService, persistenceStore, eventsBroadcaster, resourcesProvider,
            couponProvider, coupons,
            miscCommunicationService, localCommunicationService
        )
    }

    companion object {
        /**
         * With the default null, no coupons are put in the bundle, so providePresenter later
         * passes null coupons.
         */
        fun getInstance(coupons: Serializable? = null) = MainChatFragment().apply {
            val bundle = BundleBuilder().apply {
                coupons?.let { putSerializable(IntentConstants.COUPONS, it) }
            }.build()
            arguments = bundle
        }
    }
}
