/*
 * Renders one chat room row: an avatar built from the user's name and colors, the room's latest
 * message drawn through the regular chat message adapter, event and league labels, a live marker,
 * a time, and a tinted sport icon. bind runs for every position and sets or clears each view it
 * touches, so a recycled holder keeps nothing from the previous room. A tap on the row passes the
 * event id and live flag to the caller.
 */
package pl.lorlalio.screen.chat.chatroomlist

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.getChatUserAvatar
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellChatRoomBinding
import pl.lorlalio.screen.chat.messageitems.UserMessagesAdapter
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ChatRoomViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.cell_chat_room)
) {

    val binding: CellChatRoomBinding = CellChatRoomBinding.bind(itemView)

    // Builds the message view with the regular chat message adapter and strips its margins and background
    private fun renderMessageView(chatItem: ChatMessageBaseItem): View {
        val innerAdapter = UserMessagesAdapter()
        innerAdapter.setItems(listOf(chatItem))
        // The holder is created inside binding.messageView for the item's own view type and bound
        // at position 0, the only item the adapter holds. A new adapter is made on every call, so
        // nothing is reused between rows.
        val currentViewHolder = innerAdapter.onCreateViewHolder(binding.messageView, chatItem.itemViewType.layout)
        innerAdapter.onBindViewHolder(currentViewHolder, 0)
        val itemView = currentViewHolder.itemView
        itemView.setMargins(0, 0, 0, 0)
        itemView.background = null
        return itemView
    }

    fun bind(item: ChatRoomItem, onEventClicked: (Long, Boolean) -> Unit) = with(binding) {

        // The avatar is drawn only when both color strings are non-empty. Otherwise it is cleared
        // so a recycled row does not keep another user's avatar.
        if (item.userNameBackgroundColor.isNotEmpty() && item.userTextColor.isNotEmpty()) {
            userAvatarIv.setImageDrawable(
                getChatUserAvatar(
                    context = itemView.context, userName = item.userName,
                    backgroundColor = item.userNameBackgroundColor,
                    textColor = item.userTextColor,
                    fontSize = itemView.resources.getDimension(R.dimen.text_size_xsmall).toInt()
                )
            )
        } else {
            userAvatarIv.setImageDrawable(null)
        }

        // Clearing comes first because holders are recycled; without it, message views from
        // earlier rooms would pile up. A null message leaves the area empty.
        messageView.removeAllViews()
        item.message?.let {
            messageView.addView(renderMessageView(it))
        }

        eventNameTv.text = item.eventName
        messagesCount.text = item.itemsCount.toString()
        leagueNameTv.text = item.fullLeagueName
        liveTv.setVisibleGone(item.isLive)

        timeTv.text = item.dateTime.formatHourMinute()
        val sportType = SportType.withId(item.sportId)
        sportTypeIv.setImageResource(sportType.iconRes)

        // The sport's own color is used when getSportColorRes returns one. Otherwise
        // ColorGenerator.MATERIAL derives a color from the sport id, so the same id always gets
        // the same tint.
        val color = SportType.getSportColorRes(sportType)?.let {
            ContextCompat.getColor(itemView.context, it)
        } ?: ColorGenerator.MATERIAL.getColor(item.sportId)

        sportTypeIv.setColorFilter(color)

        root.setOnClickListener {
            onEventClicked.invoke(item.eventId, item.isLive)
        }
    }
}
