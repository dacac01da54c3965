/*
 * Adapts a list of TileLiveEventItem to TileLiveEventViewHolder rows, one row per item at the same
 * position. Every holder gets the event and outcome callbacks passed in by the owner. Each holder
 * is also given a fixed width and equal margins on all four sides.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularliveevents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventItem
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventViewHolder

class PopularLiveEventsAdapter(
    var items: List<TileLiveEventItem>,
    private var onEventClicked: (Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, marketId: Long, outcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, marketId: Long, outcomeId: Long) -> Unit
) : RecyclerView.Adapter<TileLiveEventViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TileLiveEventViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileLiveEventViewHolder {
        return TileLiveEventViewHolder(parent, onEventClicked, gameOutcomeClickListener, gameOutcomeLongClickListener).apply {
            // The width comes from a dimension resource. getDimension returns pixels as a Float,
            // which toInt truncates.
            itemView.layoutParams.width = parent.resources.getDimension(R.dimen.popular_event_live_width).toInt()
            val margin = parent.resources.getDimension(R.dimen.margin_small).toInt()
            itemView.setMargins(margin, margin, margin, margin)
        }
    }
}
