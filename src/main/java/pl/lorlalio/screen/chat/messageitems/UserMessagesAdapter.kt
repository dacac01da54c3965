package pl.lorlalio.screen.chat.messageitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.chat.messageitems.viewholders.ChatCouponViewHolder
import pl.lorlalio.screen.chat.messageitems.viewholders.ChatMessageViewHolder
import pl.lorlalio.screen.chat.messageitems.viewholders.ChatReactionViewHolder
import pl.lorlalio.screen.chat.messageitems.viewholders.ChatResponseViewHolder
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatCouponItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatReactionItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatResponseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.TextMessageItem

/**
 * The messages of one chat user cell (or a single message drawn on its own): text, coupon, reply
 * and reacted messages, the view type being the item definition's layout. With
 * hasClickableElements false the messages ignore taps; with shouldShowReactions false reactions
 * and reply counters are left out. isNotificationAboutFailedMessageNeeded is false where a message
 * is drawn outside the list (as a picture), which never shows a failed sending.
 */
class UserMessagesAdapter(
    val onUrlClicked: (url: String) -> Unit = {},
    val onResponsesClicked: (item: ChatMessageBaseItem) -> Unit = {},
    val shouldShowReactions: Boolean = true,
    val hasClickableElements: Boolean = true,
    val isNotificationAboutFailedMessageNeeded: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCouponClicked: (couponId: Long) -> Unit = {}
    var onItemLongClicked: (item: ChatMessageBaseItem) -> Unit = {}

    private var items: List<ChatMessageBaseItem> = listOf()

    fun setItems(items: List<ChatMessageBaseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemViewType.layout

    // The holders get lambdas that read the click fields when clicked, so fields set after a holder
    // was created still apply to it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val onLongClick: (ChatMessageBaseItem) -> Unit = { onItemLongClicked(it) }
        return when (ChatMessageItemDefinition.getItem(viewType)) {
            ChatMessageItemDefinition.TEXT_MESSAGE -> ChatMessageViewHolder(view, onUrlClicked, onLongClick, hasClickableElements)
            ChatMessageItemDefinition.COUPON -> ChatCouponViewHolder(view, { onCouponClicked(it) }, onLongClick, hasClickableElements)
            ChatMessageItemDefinition.RESPONSE -> ChatResponseViewHolder(view, onUrlClicked, onLongClick, hasClickableElements)
            ChatMessageItemDefinition.REACTION -> ChatReactionViewHolder(
                view, onUrlClicked, { onCouponClicked(it) }, onLongClick, onResponsesClicked, shouldShowReactions, hasClickableElements
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ChatMessageViewHolder -> holder.bind(item as TextMessageItem)
            is ChatCouponViewHolder -> holder.bind(item as ChatCouponItem)
            is ChatResponseViewHolder -> holder.bind(item as ChatResponseItem)
            is ChatReactionViewHolder -> holder.bind(item as ChatReactionItem)
        }
    }
}
