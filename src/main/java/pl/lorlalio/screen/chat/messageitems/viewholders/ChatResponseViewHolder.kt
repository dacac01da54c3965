/*
 * Renders a chat reply: the reply text with linked URLs, a label naming the user, and an embedded
 * preview of the message being replied to. A throwaway UserMessagesAdapter with clicks and
 * reactions turned off builds the preview. Its holder is created and bound by hand, then added to
 * responseMessageLayout. The preview container and separator are hidden when there is no
 * replied-to item.
 */
package pl.lorlalio.screen.chat.messageitems.viewholders

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.utils.createUrlSpannable
import pl.lorlalio.databinding.CellChatResponseMessageBinding
import pl.lorlalio.screen.chat.messageitems.UserMessagesAdapter
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatResponseItem

class ChatResponseViewHolder(
    itemView: View,
    val onUrlClicked: (url: String) -> Unit,
    val onItemLongClicked: (item: ChatMessageBaseItem) -> Unit,
    val hasClickableElements: Boolean = true
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder from the inflated cell and reused on every bind.
     */
    val binding: CellChatResponseMessageBinding = CellChatResponseMessageBinding.bind(itemView)

    fun bind(message: ChatResponseItem) = with(binding) {
        SpannableString(message.text)
            .apply { createUrlSpannable(itemView.context, R.color.green, onUrlClicked) }
            .also { text ->
                textMessage.apply {
                    setText(text)
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

        usernameResponseLabel.text = itemView.resources
            .getString(R.string.chat_response_user_prefix)
            .format(message.userName)

        // Holders are recycled, so without this clear, previews from earlier binds would pile up.
        responseMessageLayout.removeAllViews()
        message.responseItem?.let {
            responseMessageLayout.addView(createResponseItemView(it))
        }
        responseMessageLayout.setVisibleGone(message.responseItem != null)
        separatorView.setVisibleGone(message.responseItem != null)

        if (hasClickableElements) {
            bindLongClickListener(message)
        }
    }

    private fun createResponseItemView(
        chatItem: ChatMessageBaseItem
    ): View = with(binding) {
        // the embedded preview of the replied-to message is rendered without interactions
        val adapter = UserMessagesAdapter(shouldShowReactions = false, hasClickableElements = false).apply {
            setItems(listOf(chatItem))
        }

        // The view type passed is the item's layout id, the same value
        // ChatMessageItemDefinition.getItem maps back to a kind.
        val holder = adapter.onCreateViewHolder(responseMessageLayout, chatItem.itemViewType.layout)

        // Position 0 is the only entry set above.
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.apply {
            // Margins and background are stripped so the preview sits flush inside
            // responseMessageLayout.
            setMargins(0, 0, 0, 0)
            background = null
        }
    }

    private fun bindLongClickListener(item: ChatResponseItem) {
        binding.textMessage.setOnLongClickListener { onResponseLongClick(item, it) }
    }

    private fun onResponseLongClick(item: ChatResponseItem, view: View): Boolean {
        onItemLongClicked(item)
        return true
    }
}
