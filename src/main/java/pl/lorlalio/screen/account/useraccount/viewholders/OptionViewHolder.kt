/*
 * Binds a plain text option row. It sets the title, sets an enabled state that dims disabled rows
 * to 30% opacity, and sets a click listener that forwards the item's event type.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.account.useraccount.items.OptionItem

class OptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_option)) {
    fun bind(item: OptionItem, onClickListener: ((OptionItem.EventType) -> Unit)) {
        val optionTextView = itemView
        (optionTextView as? TextView)?.apply {
            this.setText(item.titleRes)
            // The listener is attached even to disabled rows. Android does not deliver clicks for
            // disabled views, so no event reaches the caller.
            this.setOnClickListener { onOptionClick(onClickListener, item, it) }
            this.isEnabled = item.isEnabled
            this.alpha = if (item.isEnabled) 1f else 0.3f
        }
    }

    private fun onOptionClick(onClickListener: (OptionItem.EventType) -> Unit, item: OptionItem, view: View) {
        onClickListener.invoke(item.eventType)
    }
}
