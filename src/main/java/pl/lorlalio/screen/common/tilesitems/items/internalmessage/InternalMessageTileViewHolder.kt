/*
 * Binds an internal-message tile by showing its title and icon and wiring two callbacks that each
 * receive the bound item. One fires on a tap anywhere on the row, and the other fires on the close
 * icon.
 */
package pl.lorlalio.screen.common.tilesitems.items.internalmessage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.ItemLastInternalMessageBinding

class InternalMessageTileViewHolder(
    val parent: ViewGroup,
    private var onMessageClicked: (InternalMessageTileItem) -> Unit,
    private var onCrossClicked: (InternalMessageTileItem) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_last_internal_message)) {
    val binding: ItemLastInternalMessageBinding = ItemLastInternalMessageBinding.bind(itemView)


    fun bind(item: InternalMessageTileItem) {
        binding.titleTv.text = item.title
        binding.messageIconIv.setImageResource(item.icon)
        // Listeners are replaced on every bind, so a recycled holder reports the item it currently
        // shows.
        itemView.setOnClickListener {
            onMessageClicked(item)
        }
        binding.closeIconIv.setOnClickListener {
            onCrossClicked(item)
        }
    }
}
