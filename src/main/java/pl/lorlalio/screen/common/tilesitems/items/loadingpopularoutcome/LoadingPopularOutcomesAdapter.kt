/*
 * Fills a nested list with loading rows. Only the size of the item list is used: it sets the row
 * count, each row is a newly inflated LoadingPopularOutcomeViewHolder, and binding changes
 * nothing.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items.LoadingPopularOutcomeItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items.LoadingPopularOutcomeViewHolder

class LoadingPopularOutcomesAdapter(
    val items: List<LoadingPopularOutcomeItem>
) : RecyclerView.Adapter<LoadingPopularOutcomeViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * Rows keep their inflated layout, and neither the position nor the item reaches the view.
     */
    override fun onBindViewHolder(holder: LoadingPopularOutcomeViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingPopularOutcomeViewHolder {
        return LoadingPopularOutcomeViewHolder(
            parent = parent
        )
    }
}
