/*
 * Draws a message together with its reactions and replies. On every call, bind rebuilds three
 * parts: first the wrapped message through a one-item UserMessagesAdapter, then one
 * ChatReactionItemView per reaction, then the replies labels. The constructor's flags and
 * callbacks are passed on to that inner adapter. The wrapped message therefore ignores taps or
 * hides reactions exactly as this cell does. Apart from the binding, nothing is kept between
 * binds.
 */
package pl.lorlalio.screen.chat.messageitems.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdown
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellChatReactionBinding
import pl.lorlalio.screen.chat.customview.ChatReactionItemView
import pl.lorlalio.screen.chat.messageitems.UserMessagesAdapter
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatReactionItem

/**
 * A message that has reactions or replies: the message itself (drawn by its own holder), a chip
 * per reaction type, and the number and time of the replies, which open the replies thread.
 */
class ChatReactionViewHolder(
    itemView: View,
    val onUrlClicked: (url: String) -> Unit,
    val onCouponClicked: (couponId: Long) -> Unit,
    val onItemLongClicked: (item: ChatMessageBaseItem) -> Unit,
    val onResponsesClicked: (item: ChatMessageBaseItem) -> Unit,
    val shouldShowReactions: Boolean = true,
    val hasClickableElements: Boolean = true
) : RecyclerView.ViewHolder(itemView) {

    val binding: CellChatReactionBinding = CellChatReactionBinding.bind(itemView)

    fun bind(item: ChatReactionItem) = with(binding) {
        // The previous item's message view is removed first; otherwise a recycled holder would
        // show two messages.
        reactionMessageLayout.removeAllViews()
        reactionMessageLayout.addView(createMessageView(item.reactionItem))

        // The container is cleared even when reactions are hidden, so chips from an earlier item
        // never remain.
        reactionsContainer.removeAllViews()
        if (shouldShowReactions) {
            item.reactions.forEach { reaction ->
                reactionsContainer.addView(ChatReactionItemView(itemView.context).apply {
                    setReactionType(reaction.type)
                    setReactionAmount(reaction.amount)
                    setReactionSelected(reaction.isUserReaction)
                })
            }
        }
        // The container is hidden when reactions are turned off or the list is empty.
        reactionsContainer.setVisibleGone(shouldShowReactions && item.reactions.isNotEmpty())

        val commentInfo = item.commentInfo
        // Both labels show only when reactions are shown and there is at least one reply; a
        // commentInfo with count 0 hides them.
        val showResponses = shouldShowReactions && commentInfo != null && commentInfo.count > 0
        responseCounterLabel.setVisibleGone(showResponses)
        responseDateLabel.setVisibleGone(showResponses)
        // The texts are set whenever commentInfo exists, even while the labels are hidden.
        if (commentInfo != null) {
            // For example, with 3 replies the label reads the replies title followed by "(3)".
            responseCounterLabel.text = "${itemView.context.getString(R.string.chat_replies_title)} (${commentInfo.count})"
            responseDateLabel.text = commentInfo.createdAt.countdown()
        }
        // The listener is replaced on every bind, so a tap always passes the item that is bound
        // now.
        if (hasClickableElements) {
            responseCounterLabel.setOnClickListener { onResponsesClicked(item) }
        }
    }

    // The wrapped message is drawn by the holder of its own type, without margins or background.
    private fun createMessageView(chatItem: ChatMessageBaseItem): View {
        // A new adapter is built on each bind and is never attached to a RecyclerView; it only
        // creates and binds one holder. isNotificationAboutFailedMessageNeeded keeps its default
        // of true.
        val adapter = UserMessagesAdapter(
            onUrlClicked = onUrlClicked,
            onResponsesClicked = onResponsesClicked,
            shouldShowReactions = shouldShowReactions,
            hasClickableElements = hasClickableElements
        ).apply {
            onCouponClicked = this@ChatReactionViewHolder.onCouponClicked
            onItemLongClicked = this@ChatReactionViewHolder.onItemLongClicked
            setItems(listOf(chatItem))
        }
        // The item's layout is the view type key that UserMessagesAdapter switches on. The holder
        // is inflated against reactionMessageLayout, so its layout params fit that parent.
        val holder = adapter.onCreateViewHolder(binding.reactionMessageLayout, chatItem.itemViewType.layout)
        // Position 0 is the single item set just above.
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.apply {
            setMargins(0, 0, 0, 0)
            background = null
        }
    }
}
