/*
 * Shows a coupon chat entry as one TextView that holds the formatted stake and return, with a
 * leading icon. bind fills the text and icon. When hasClickableElements is true, it also attaches
 * tap and long-press listeners, which pass the coupon id or the whole item to the constructor
 * callbacks.
 */
package pl.lorlalio.screen.chat.messageitems.viewholders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatCouponItem
import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ChatCouponViewHolder(
    itemView: View,
    val onCouponClicked: (couponId: Long) -> Unit,
    val onItemLongClicked: (item: ChatMessageBaseItem) -> Unit,
    val hasClickableElements: Boolean = true
) : RecyclerView.ViewHolder(itemView) {

    fun bind(chatCouponItem: ChatCouponItem) {
        // The cast requires the cell's root view to be a TextView; any other root throws
        // ClassCastException.
        val view = itemView as TextView
        val context = view.context
        view.text = context.getString(R.string.chat_coupon_format)
            .format(chatCouponItem.stake.formatToPriceText(), chatCouponItem.couponReturn.formatToPriceText())
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, chatCouponItem.iconRes),
            null, null, null
        )

        if (hasClickableElements) {
            bindClickListeners(chatCouponItem)
        }
    }

    private fun bindClickListeners(item: ChatCouponItem) {
        (itemView as TextView).apply {
            setOnClickListener { onCouponClick(item, it) }
            setOnLongClickListener { onCouponLongClick(item, it) }
        }
    }

    private fun onCouponClick(item: ChatCouponItem, view: View) {
        onCouponClicked(item.id)
    }

    private fun onCouponLongClick(item: ChatCouponItem, view: View): Boolean {
        onItemLongClicked(item)
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }
}
