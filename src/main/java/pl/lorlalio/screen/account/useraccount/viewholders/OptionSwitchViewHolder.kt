/*
 * Binds a row whose root view is a Switch. Title, enabled state, checked state and dimming come
 * from the item. A click reports the item's event type and the switch's new checked value.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.account.useraccount.items.OptionSwitchItem

class OptionSwitchViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_switch_option)) {

    fun bind(item: OptionSwitchItem, onClickListener: ((OptionSwitchItem.EventType, Boolean) -> Unit)) {
        val optionSwitch = itemView
        (optionSwitch as? Switch)?.apply {
            this.setText(item.titleRes)
            // A click listener is used instead of a checked-change listener. Setting isChecked
            // below therefore does not echo an event back to the caller while binding.
            this.setOnClickListener { onSwitchClick(onClickListener, item, this, it) }
            this.isEnabled = item.isEnabled
            this.isChecked = item.isChecked
            // Disabled rows are drawn at 30% opacity. Disabled views also do not deliver clicks,
            // so the listener stays silent for them.
            this.alpha = if (item.isEnabled) 1f else 0.3f
        }
    }

    private fun onSwitchClick(onClickListener: (OptionSwitchItem.EventType, Boolean) -> Unit, item: OptionSwitchItem, switch: View, view: View) {
        // The cast cannot fail, because the only caller passes the Switch from the apply block
        // above.
        onClickListener.invoke(item.eventType, (switch as Switch).isChecked)
    }
}
