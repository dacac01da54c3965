/*
 * Binds a date separator row, showing the item's date as the text from the countdown extension.
 */
package pl.lorlalio.screen.chat.items.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.countdown
import pl.lorlalio.databinding.CellChatDateBinding
import pl.lorlalio.screen.chat.items.viewmodels.ChatDateItem

class ChatDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once from itemView and reused on every bind call.
     */
    val binding = CellChatDateBinding.bind(itemView)

    fun bind(item: ChatDateItem) {
        binding.apply {
            dateTv.text = item.date.countdown()
        }
    }
}
