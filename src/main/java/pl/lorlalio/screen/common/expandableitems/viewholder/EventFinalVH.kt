/*
 * Fills a finished-event info cell with the event name, its start time as a full zoned date-time,
 * and the number of games.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.databinding.CellFinalGameInfoBinding
import pl.lorlalio.screen.common.model.EventFinalExpandableItem

class EventFinalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CellFinalGameInfoBinding.bind(itemView)

    fun bind(item: EventFinalExpandableItem) {
        binding.eventNameTv.text = item.event.name
        binding.eventTimeTv.text = item.event.startDate.formatFullZonedDateTime()
        // gamesCount is substituted into the placeholder of the event_games_formatter string
        // resource.
        binding.gameCounterTv.text = itemView.resources.getString(R.string.event_games_formatter, item.event.gamesCount)
    }
}
