/*
 * Hosts the popular outcomes row as a nested RecyclerView that is itself the inflated root view.
 * Each bind installs a new PopularOutcomesAdapter with the tile's items and the three callbacks.
 * It saves the layout manager state before the swap and restores it afterwards, so the scroll
 * offset carries over.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularoutcomes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class PopularOutcomesViewHolder(
    val parent: ViewGroup,
    private var onEventClicked: (eventId: Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_events_outcomes)) {

    /**
     * If the root is not a RecyclerView, the cast yields null and each step below does nothing.
     */
    fun bind(item: PopularOutcomesTileItem) = with(itemView as? RecyclerView) {
        // Keep the scroll position when the adapter is replaced
        val scrollState = this?.layoutManager?.onSaveInstanceState()
        this?.adapter = PopularOutcomesAdapter(
            item.popularOutcomeEvents,
            onEventClicked,
            gameOutcomeClickListener,
            gameOutcomeLongClickListener
        )
        (this?.layoutManager?.onRestoreInstanceState(scrollState))
    }
}
