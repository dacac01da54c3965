/*
 * Inflates the date header cell and writes the header's date into it. The date is formatted
 * day-month-year with dots and wrapped in a localized format string.
 */
package pl.lorlalio.screen.sessionhistory.items.dateheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYearWithDots
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellSessionHeaderBinding

class SessionDateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.cell_session_header)
) {

    /**
     * Binds to the itemView that was already inflated, so no second layout is created.
     */
    val binding: CellSessionHeaderBinding = CellSessionHeaderBinding.bind(itemView)

    fun bind(item: SessionDateHeaderItem) {
        // The resource supplies the text around the date; the formatted date is its single format
        // argument.
        binding.dateTv.text = String.format(
            itemView.resources.getString(R.string.session_header_date_formatter),
            item.localDate.formatDayMonthYearWithDots()
        )
    }
}
