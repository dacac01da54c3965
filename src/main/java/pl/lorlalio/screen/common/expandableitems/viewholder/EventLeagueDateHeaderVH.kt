/*
 * Fills one date header row of an expandable events list: the date text, up to three outcome
 * column headings, and the horizontal weight of the date column inside its ConstraintLayout. bind
 * sets the date first, passes each of the first three outcomeHeaders entries to bindOutcomeHeader,
 * and then rewrites the weight from rowsOfAdditionalInfo.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.countdownWithWeekdaysWithDate
import pl.lorlalio.databinding.CellEventLeagueDateHeaderBinding
import pl.lorlalio.screen.common.expandableitems.adapters.EventsGamesAdapter
import pl.lorlalio.screen.common.model.EventLeagueDateHeaderExpandableItem

class EventLeagueDateHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellEventLeagueDateHeaderBinding.bind(itemView)

    private fun bindOutcomeHeader(
        headerTv: TextView,
        outcomeHeader: String?,
        isExpanded: Boolean,
    ) {
        // A null heading hides the TextView with GONE so it takes no space. getOrNull also gives
        // null for an index past the end of the list. A non-null heading has to set VISIBLE again
        // because a recycled holder may still carry GONE.
        if (outcomeHeader != null) {
            headerTv.text = outcomeHeader
            headerTv.visibility = View.VISIBLE
        } else {
            headerTv.visibility = View.GONE
        }
    }

    private fun updateDateHorizontalWeight(rowsOfAdditionalInfo: Int) {
        // The set is cloned from the live layout so all other constraints are kept. Only the date
        // weight changes, and applyTo writes the result back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.leagueDateLayout)

        // The weight grows linearly with the number of additional-info rows. For example, 2 rows
        // give 2 × WEIGHT_FOR_SINGLE_ADDITIONAL_INFO + WEIGHT_FOR_LEAGUE_TITLE.
        constraintSet.setHorizontalWeight(
            binding.dateTv.id,
            rowsOfAdditionalInfo * EventsGamesAdapter.WEIGHT_FOR_SINGLE_ADDITIONAL_INFO + EventsGamesAdapter.WEIGHT_FOR_LEAGUE_TITLE
        )
        constraintSet.applyTo(binding.leagueDateLayout)
    }

    fun bind(
        item: EventLeagueDateHeaderExpandableItem
    ) {
        // A null date writes an empty string, so a recycled row never keeps an earlier date.
        binding.dateTv.text = item.date?.countdownWithWeekdaysWithDate() ?: ""
        bindOutcomeHeader(binding.outcomeHeader1Tv, item.outcomeHeaders.getOrNull(0), item.isExpanded)
        bindOutcomeHeader(binding.outcomeHeader2Tv, item.outcomeHeaders.getOrNull(1), item.isExpanded)
        bindOutcomeHeader(binding.outcomeHeader3Tv, item.outcomeHeaders.getOrNull(2), item.isExpanded)

        updateDateHorizontalWeight(item.rowsOfAdditionalInfo)
    }
}
