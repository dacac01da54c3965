package pl.lorlalio.screen.chat.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.chat.items.viewholders.ChatDateViewHolder
import pl.lorlalio.screen.chat.items.viewholders.ChatUserViewHolder
import pl.lorlalio.screen.chat.items.viewmodels.ChatBaseItem
import pl.lorlalio.screen.chat.items.viewmodels.ChatDateItem
import pl.lorlalio.screen.chat.items.viewmodels.ChatUserItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

/**
 * The chat list: date separators and user cells, each user cell holding that user's messages. The
 * view type is the item definition's layout. Clicks go to the listeners set here; until one is set
 * its clicks do nothing.
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var chatItems: List<ChatBaseItem> = listOf()

    // Message views are shared by the inner lists of all user cells.
    private val messagesViewPool = RecyclerView.RecycledViewPool()

    private var onCouponClicked: (couponId: Long, userName: String) -> Unit = { _, _ -> }
    private var onEventClicked: (eventId: Long, gameId: Long?, isLive: Boolean) -> Unit = { _, _, _ -> }
    private var onBindViewHolderListener: (position: Int, isLast: Boolean) -> Unit = { _, _ -> }
    private var onUrlClicked: (url: String) -> Unit = {}
    private var onItemLongClicked: (ChatMessageBaseItem) -> Unit = {}
    private var onResponsesClicked: (ChatMessageBaseItem) -> Unit = {}

    fun setOnCouponClicked(listener: (couponId: Long, userName: String) -> Unit) {
        onCouponClicked = listener
    }

    fun setOnEventClicked(listener: (eventId: Long, gameId: Long?, isLive: Boolean) -> Unit) {
        onEventClicked = listener
    }

    /**
     * Told the position of every row bound and whether it is the last one, e.g. to load older
     * messages when the top of the list is reached.
     */
    fun setOnBindViewHolderListener(listener: (position: Int, isLast: Boolean) -> Unit) {
        onBindViewHolderListener = listener
    }

    fun setOnUrlClicked(listener: (url: String) -> Unit) {
        onUrlClicked = listener
    }

    fun setOnItemLongClicked(listener: (ChatMessageBaseItem) -> Unit) {
        onItemLongClicked = listener
    }

    fun setOnResponsesClicked(listener: (ChatMessageBaseItem) -> Unit) {
        onResponsesClicked = listener
    }

    // Swaps the whole list and redraws every row.
    fun setChatItems(items: List<ChatBaseItem>) {
        chatItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chatItems.size

    override fun getItemViewType(position: Int): Int = chatItems[position].itemViewType.layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (ChatItemDefinition.getItem(viewType)) {
            ChatItemDefinition.DATE -> ChatDateViewHolder(view)
            ChatItemDefinition.USER -> ChatUserViewHolder(
                view,
                { onItemLongClicked(it) },
                { couponId, userName -> onCouponClicked(couponId, userName) },
                { onResponsesClicked(it) },
                { onUrlClicked(it) },
                messagesViewPool
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatDateViewHolder -> holder.bind(chatItems[position] as ChatDateItem)
            is ChatUserViewHolder -> holder.bind(chatItems[position] as ChatUserItem)
        }
        onBindViewHolderListener(position, position == chatItems.size - 1)
    }
}
