/*
 * Shows transfer history rows, both date headers and transfers, in a RecyclerView through the
 * "normal" item hooks of LoadingRecyclerViewAdapter. Item count and view types come from
 * transferItems, a holder is built per view type, and binding casts each item to match its holder.
 */
package pl.lorlalio.screen.transfershistory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.customview.recycler.LoadingRecyclerViewAdapter
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem
import pl.lorlalio.screen.transfershistory.items.dateheader.TransferDateHeaderItem
import pl.lorlalio.screen.transfershistory.items.dateheader.TransferDateViewHolder
import pl.lorlalio.screen.transfershistory.items.transfer.TransferItem
import pl.lorlalio.screen.transfershistory.items.transfer.TransferViewHolder

class TransfersHistoryAdapter(
        var transferDetailsClickListener: (Long) -> Unit = {},
        var cancelTransferListener: (Transfer) -> Unit = {}
) : LoadingRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    // Assigning a new list redraws every row; changes made without reassigning are not announced.
    var transferItems: List<TransferListBaseItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val normalItemCount: Int get() = transferItems.size

    // This value picks the holder in onCreateNormalViewHolder, so it must be one handled there.
    override fun getNormalItemViewType(position: Int): Int = transferItems[position].viewType

    override fun onBindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose item has another type throws ClassCastException.
        when (holder) {
            is TransferDateViewHolder -> holder.bind(transferItems[position] as TransferDateHeaderItem)
            is TransferViewHolder -> {
                // The listeners are read at bind time, so reassigning them affects only rows bound
                // later.
                holder.bind(transferItems[position] as TransferItem, transferDetailsClickListener, cancelTransferListener)
            }
        }
    }

    // Any unmatched view type throws IllegalStateException.
    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TransferDateHeaderItem.VIEW_TYPE -> {
                    TransferDateViewHolder(parent)
                }
                // view type of a transfer item
                15126 -> TransferViewHolder(parent)
                else -> error { "Invalid view type" }
            }
}
