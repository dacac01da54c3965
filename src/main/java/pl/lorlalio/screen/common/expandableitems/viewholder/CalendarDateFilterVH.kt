/*
 * Labels a calendar filter cell with the item's date formatted by countdownWithWeekdays, or with
 * the all-category header string when the item has no date.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownWithWeekdays
import pl.lorlalio.databinding.CellLiveCalendarDateFilterBinding
import pl.lorlalio.screen.common.model.CalendarDateFilterExpandableItem

class CalendarDateFilterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CellLiveCalendarDateFilterBinding.bind(itemView)

    fun bind(item: CalendarDateFilterExpandableItem) {
        // A null date skips the let and takes the string resource through the elvis operator.
        binding.dayFilterTv.text = item.date?.let {
            it.countdownWithWeekdays()
        } ?: itemView.context.getString(R.string.all_category_header)
    }
}
