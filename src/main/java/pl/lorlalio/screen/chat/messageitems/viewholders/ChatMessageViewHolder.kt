/*
 * Renders a text chat message whose HTML body becomes styled text with links. bind parses the HTML
 * and runs the result through both URL span helpers, using green and the onUrlClicked callback,
 * then sets it on the view. Link tapping and long press are enabled only when hasClickableElements
 * is true.
 */
package pl.lorlalio.screen.chat.messageitems.viewholders

import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.utils.createUrlSpannable
import pl.lorlalio.common.utils.updateUrlSpannable
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.TextMessageItem

class ChatMessageViewHolder(
    itemView: View,
    val onUrlClicked: (url: String) -> Unit,
    val onItemLongClicked: (item: ChatMessageBaseItem) -> Unit,
    val hasClickableElements: Boolean
): RecyclerView.ViewHolder(itemView) {

    fun bind(message: TextMessageItem) {
        (itemView as TextView).apply {
            val text = SpannableString(Html.fromHtml(message.message))
            text.updateUrlSpannable(context, R.color.green, onUrlClicked)
            text.createUrlSpannable(context, R.color.green, onUrlClicked)

            setText(text)

            if (hasClickableElements) {
                // Without LinkMovementMethod the TextView does not pass taps on to its clickable
                // spans.
                movementMethod = LinkMovementMethod.getInstance()
                setOnLongClickListener { onMessageLongClick(message, it) }
            }
        }
    }

    private fun onMessageLongClick(item: TextMessageItem, view: View): Boolean {
        onItemLongClicked(item)
        // True marks the long press as handled.
        return true
    }
}
