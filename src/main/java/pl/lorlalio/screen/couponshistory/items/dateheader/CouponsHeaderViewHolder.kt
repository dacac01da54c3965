/*
 * Inflates the date-header row layout and, on each bind, writes the item's date, formatted as day,
 * month and year with dots, into its text view. The binding is created once per holder and reused.
 */
package pl.lorlalio.screen.couponshistory.items.dateheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYearWithDots
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.ItemCouponsHearderBinding

class CouponsHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_coupons_hearder)) {

    val binding: ItemCouponsHearderBinding = ItemCouponsHearderBinding.bind(itemView)

    fun bind(item: CouponsHeaderItem) {
        with(itemView) {
            binding.dateTv.text = item.localDate.formatDayMonthYearWithDots()
        }
    }
}
