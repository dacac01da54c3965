/*
 * Shows a list of games, one EventDetailsProGameOutcomesVH tile per game, and gives every tile the
 * same selection list and listeners. Assigning games or selectedOutcomes redraws every row through
 * notifyDataSetChanged.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.Game

class EventDetailsShortcutAdapter() : RecyclerView.Adapter<EventDetailsProGameOutcomesVH>() {
    /**
     * Both listeners start as no-ops and are read only at bind time. Assigning a listener does not
     * rebind rows, so it reaches only rows bound afterwards.
     */
    var outcomeClickListener: OutcomeClickListener = { _, _ -> }
    var outcomeLongClickListener: OutcomeLongClickListener = { _, _ -> }

    var games: List<Game> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds the ids of selected outcomes. Any change rebinds all rows, since any tile may hold one
     * of these outcomes.
     */
    var selectedOutcomes: List<Long> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: EventDetailsProGameOutcomesVH, position: Int) {
        holder.bind(games[position], selectedOutcomes, outcomeClickListener, outcomeLongClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailsProGameOutcomesVH {
        return EventDetailsProGameOutcomesVH(parent.inflate(R.layout.cell_event_details_pro_tile))
    }
}
