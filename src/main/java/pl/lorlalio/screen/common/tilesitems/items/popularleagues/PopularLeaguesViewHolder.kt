/*
 * Shows the popular leagues tile as a RecyclerView of league columns. On bind, it regroups the
 * flat list, installs a new PopularLeaguesAdapter with the constructor's click callback, and
 * reapplies the layout manager's state saved before that swap.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.VerticalPopularLeagueItem

class PopularLeaguesViewHolder(parent: ViewGroup,private var onLeagueClicked: ((sportId: Long ) -> Unit)) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_leagues)) {

    fun bind(item: PopularLeaguesTileItem): Unit? {
        // Captured before a new adapter is set so that it can be reapplied afterwards; it is null
        // when the root is not a RecyclerView or has no layout manager.
        val recyclerState = (itemView as? RecyclerView)?.layoutManager?.onSaveInstanceState()


        (itemView as? RecyclerView)?.apply {

            // Leagues are shown in columns of three
            val mappedItems = item.items.groupBy { item.items.indexOf(it) / 3 }
                .map { VerticalPopularLeagueItem(it.value) }

            // Keys come from index / 3: seven leagues give keys 0,0,0,1,1,1,2, so there are three
            // columns of 3, 3 and 1, in first-seen key order.
            adapter =
                PopularLeaguesAdapter(
                    mappedItems,
                    onLeagueClicked
                )

        }

        // Returns Unit after the restore, or null when itemView is not a RecyclerView or has no
        // layout manager.
        return (itemView as? RecyclerView)?.layoutManager?.onRestoreInstanceState(recyclerState)
    }

    companion object {
    }

}
