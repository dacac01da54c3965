/*
 * Binds one user's row in the chat list: name, generated avatar, hour-minute time and a nested
 * list of that user's messages. The nested RecyclerView gets its adapter, a non-scrolling layout
 * manager and a shared view pool once in init. Each bind then reattaches the click callbacks and
 * replaces the adapter's items. Coupon clicks are forwarded with the row's user name added.
 */
package pl.lorlalio.screen.chat.items.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.getChatUserAvatar
import pl.lorlalio.databinding.CellChatUserBinding
import pl.lorlalio.screen.chat.items.viewmodels.ChatUserItem
import pl.lorlalio.screen.chat.messageitems.UserMessagesAdapter
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ChatUserViewHolder(
    itemView: View,
    val onItemLongClicked: (ChatMessageBaseItem) -> Unit,
    val onCouponClicked: (Long, String) -> Unit,
    val onResponsesClicked: (ChatMessageBaseItem) -> Unit,
    onUrlClicked: (String) -> Unit,
    viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(itemView) {

    val binding = CellChatUserBinding.bind(itemView)

    /**
     * One adapter per holder, reused across binds; the URL and responses callbacks are fixed here.
     */
    private val adapter = UserMessagesAdapter(onUrlClicked = onUrlClicked,
        onResponsesClicked = onResponsesClicked)

    init {
        binding.messagesLayout.adapter = adapter

        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        binding.messagesLayout.layoutManager = object : LinearLayoutManager(itemView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.messagesLayout.setRecycledViewPool(viewPool)
    }

    fun bind(item: ChatUserItem) {
        binding.apply {
            userNameTv.text = item.userName

            userAvatarIv.setImageDrawable(
                getChatUserAvatar(
                    context = itemView.context, userName = item.userName,
                    backgroundColor = item.userNameBackgroundColor,
                    textColor = item.userTextColor,
                    fontSize = itemView.context.resources.getDimension(R.dimen.text_size_small)
                        .toInt()
                )
            )
            timeTv.text = item.zonedDateTime.formatHourMinute()

            // Reassigned on every bind so the coupon callback carries the user name of the row now
            // bound, not of a row this holder showed before.
            adapter.onCouponClicked = {
                this@ChatUserViewHolder.onCouponClicked(it, item.userName)
            }
            adapter.onItemLongClicked = this@ChatUserViewHolder.onItemLongClicked

            adapter.setItems(item.messages)
        }
    }
}
