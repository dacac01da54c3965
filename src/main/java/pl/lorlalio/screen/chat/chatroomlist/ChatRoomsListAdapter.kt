/*
 * Feeds lists of ChatRoomItem into RecyclerView rows through ListAdapter, which diffs each
 * submitted list and binds changed positions with the click callback given at construction.
 */
package pl.lorlalio.screen.chat.chatroomlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ChatRoomsListAdapter(
    val onEventClicked: (eventId: Long, isLive: Boolean) -> Unit,
) : ListAdapter<ChatRoomItem, ChatRoomViewHolder>(ItemDiffCallback()){

    override fun onBindViewHolder(holder: ChatRoomViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, onEventClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomViewHolder {
        return ChatRoomViewHolder(parent)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ChatRoomItem>() {

        override fun areItemsTheSame(oldItem: ChatRoomItem, newItem: ChatRoomItem): Boolean {
            // Identity is the message id, not the event id. Two rooms with null messages count as
            // the same item, and a new message turns a room into a different item.
            return oldItem.message?.itemId == newItem.message?.itemId
        }

        override fun areContentsTheSame(oldItem: ChatRoomItem, newItem: ChatRoomItem): Boolean {
            return oldItem == newItem
        }
    }
}
