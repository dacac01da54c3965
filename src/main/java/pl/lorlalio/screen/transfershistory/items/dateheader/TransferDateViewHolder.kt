/*
 * Renders a date header row by inflating the header cell into the parent and showing the item's
 * date as text from formatDayMonthYearWithDots.
 */
package pl.lorlalio.screen.transfershistory.items.dateheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYearWithDots
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellTransfersHeaderBinding

class TransferDateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_transfers_header)) {

    /**
     * Bound once per holder, so a recycled holder reuses the same binding on every bind call.
     */
    val binding = CellTransfersHeaderBinding.bind(itemView)

    fun bind(item: TransferDateHeaderItem) {
        binding.dateTv.text = item.localDate.formatDayMonthYearWithDots()
    }
}
