/*
 * Shows a message's receiving date and its optional expiry date, both formatted as day, month and
 * year by a shared extension.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.View
import pl.lorlalio.common.extension.formatDayMonthYear
import pl.lorlalio.databinding.CellInternalMessageDetailsDateBinding
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsDate
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsDateViewHolder(itemView: View) : InternalMessageDetailsBaseViewHolder(itemView) {

    private val binding = CellInternalMessageDetailsDateBinding.bind(itemView)

    override fun bind(item: InternalMessageDetailsItem) {
        // Items of any other type are ignored, so the texts from an earlier bind stay on screen.
        if (item !is InternalMessageDetailsDate) return
        // A null expiry date is shown as a dash.
        binding.expireDateTv.text = item.expireDate?.formatDayMonthYear() ?: "-"
        binding.receiveDateTv.text = item.receivingDate.formatDayMonthYear()
    }
}
