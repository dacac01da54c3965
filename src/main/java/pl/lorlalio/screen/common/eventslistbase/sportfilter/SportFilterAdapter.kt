/*
 * Shows sport filter items in a RecyclerView and keeps one selected id. setSportFilterItems
 * replaces the list and the selection, and binding marks a row selected when its itemId equals
 * selectedItemId. Clicks from the view holder reach onItemClicked, which notifies the outside
 * listener and then redraws every row with the new selection.
 */
package pl.lorlalio.screen.common.eventslistbase.sportfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class SportFilterAdapter : RecyclerView.Adapter<SportFilterViewHolder>() {

    var selectedItemId: Int? = null
    var onItemClickListener: (itemId: Int) -> Unit = {}
    private var sportFilterItems: List<SportFilterItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportFilterViewHolder {
        return SportFilterViewHolder(parent.inflate(R.layout.item_sport_filter))
    }

    override fun getItemCount() = sportFilterItems.size


    override fun onBindViewHolder(holder: SportFilterViewHolder, position: Int) {
        holder.bind(
            itemEvents = sportFilterItems[position],
            onFilterClickListener = ::onItemClicked,
            isSelected = sportFilterItems[position].itemId == selectedItemId
        )
    }

    fun setSportFilterItems(
        scrollableEventsFilterItems: List<SportFilterItem>,
        selectedId: Int
    ) {
        this.sportFilterItems = scrollableEventsFilterItems
        this.selectedItemId = selectedId
        notifyDataSetChanged()
    }


    internal fun onItemClicked(sportId: Int) {
        onItemClickListener.invoke(sportId)
        // The listener is called first, so during that call selectedItemId still holds the
        // previous id.
        selectedItemId = sportId
        notifyDataSetChanged()
    }
}
