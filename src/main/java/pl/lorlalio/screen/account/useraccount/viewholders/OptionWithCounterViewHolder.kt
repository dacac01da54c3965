/*
 * Binds an option row with a numeric badge. The whole row forwards the item's event type on click.
 * The badge shows the counter only when it is positive.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellUserMessageOptionBinding
import pl.lorlalio.screen.account.useraccount.items.OptionItem
import pl.lorlalio.screen.account.useraccount.items.OptionItemWithCounter

class OptionWithCounterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_message_option)) {
    val binding = CellUserMessageOptionBinding.bind(itemView)

    fun bind(item: OptionItemWithCounter, onClickListener: ((OptionItem.EventType) -> Unit)) {
        // The listener sits on the root view, so tapping anywhere in the row, including the badge,
        // triggers it.
        itemView.setOnClickListener {onCounterOptionClick(onClickListener, item, it)}
        binding.settingOptionContactTv.setText(item.titleRes)
        // A counter of 0 or below hides the badge. A counter of 3 shows it with the text "3".
        binding.badgeTv.setVisibleGone(item.counter > 0)
        // The text is set even when the badge is hidden, so it is already current if a later bind
        // makes the badge visible.
        binding.badgeTv.setText(item.counter.toString())
    }

    private fun onCounterOptionClick(onClickListener: (OptionItem.EventType) -> Unit, item: OptionItemWithCounter, view: View) {
        onClickListener.invoke(item.eventType)
    }
}
