/*
 * Inflates cell_popular_events_outcomes and, on each bind, gives it a new
 * LoadingPopularOutcomesAdapter over the tile's items, so the item count sets how many loading
 * rows appear.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class LoadingPopularOutcomesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_events_outcomes)) {

    fun bind(item: LoadingPopularOutcomesTileItem) {
        (itemView as? RecyclerView)?.apply {
            adapter = LoadingPopularOutcomesAdapter(
                items = item.items
            )
        }
    }


}
