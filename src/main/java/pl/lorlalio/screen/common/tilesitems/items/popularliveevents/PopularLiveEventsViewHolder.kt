/*
 * Shows a PopularLiveEventsTileItem as a nested list. The cell root is treated as a RecyclerView,
 * and each bind installs a new PopularLiveEventsAdapter with the holder's callbacks.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularliveevents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class PopularLiveEventsViewHolder(
    val parent: ViewGroup,
    private var onEventClicked: (Long) -> Unit,
    private var gameOutcomeClickListener: (Long, Long, Long) -> Unit,
    private var gameOutcomeLongClickListener: (Long, Long, Long) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_live_events)) {

    // Keeps the scroll position when the adapter is replaced
    fun bind(item: PopularLiveEventsTileItem) = (itemView as? RecyclerView)?.run {
        // The state is saved before the new adapter is set. A null layoutManager skips both the
        // save and the restore.
        var parcelable = layoutManager?.onSaveInstanceState()
        adapter = PopularLiveEventsAdapter(item.items, onEventClicked, gameOutcomeClickListener, gameOutcomeLongClickListener)
        layoutManager?.onRestoreInstanceState(parcelable)
    }

}
