/*
 * Shows each VerticalPopularLeagueItem column as one VerticalPopularLeaguesViewHolder. Every
 * holder it creates gets the same onLeagueClicked callback, so a click passes a sport id back to
 * whoever built the adapter. The row count follows the list size, and binding hands over the item
 * at that position.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.VerticalPopularLeagueItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.VerticalPopularLeaguesViewHolder

class PopularLeaguesAdapter(
    val items: List<VerticalPopularLeagueItem>,
    private var  onLeagueClicked: ((sportId: Long ) -> Unit)
) : RecyclerView.Adapter<VerticalPopularLeaguesViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VerticalPopularLeaguesViewHolder, position: Int) {
        holder.bind(
            item = items[position]
        )
    }

    /**
     * viewType is ignored because every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalPopularLeaguesViewHolder {
        return VerticalPopularLeaguesViewHolder(
            parent =  parent,
            onLeagueClicked = onLeagueClicked
        )
    }
}
