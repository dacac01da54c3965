/*
 * Lists popular outcome cells. Each one is built by a new PopularOutcomeItemViewHolder that gets
 * the three callbacks unchanged, and the cell at a position is bound to the item at the same
 * index. There is only one view type, so viewType is not read.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularoutcomes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PopularOutcomesAdapter(
    var items: List<PopularOutcomeItem>,
    private var onEventClicked: (eventId: Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit
) : RecyclerView.Adapter<PopularOutcomeItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PopularOutcomeItemViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularOutcomeItemViewHolder {
        return PopularOutcomeItemViewHolder(
            parent,
            onEventClicked,
            gameOutcomeClickListener,
            gameOutcomeLongClickListener
        )
    }
}
