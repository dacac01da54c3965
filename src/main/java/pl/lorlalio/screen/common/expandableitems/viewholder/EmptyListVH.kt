/*
 * Fills an empty-list placeholder with a logo, title and subtitle chosen by the item's empty-state
 * type.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.databinding.CellEmptyListBinding
import pl.lorlalio.screen.common.model.EmptyStateExpandableItem

class EmptyListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellEmptyListBinding.bind(itemView)

    fun bind(emptyStateExpandableItem: EmptyStateExpandableItem) {
        // Only LACK_OF_FAVOURITE_EVENTS gets its own image and texts; every other type, including
        // any added later, falls to the generic events placeholder in the else branch.
        when (emptyStateExpandableItem.type) {
            EmptyStateExpandableItem.EmptyStateType.LACK_OF_FAVOURITE_EVENTS -> {
                binding.emptyListPlaceholder.setLogoImage(R.drawable.ic_favourites_games_empty_state)
                binding.emptyListPlaceholder.setTitle(R.string.favourite_events_empty_state_title)
                binding.emptyListPlaceholder.setSubtitle(R.string.favourite_events_empty_state_description)
            }
            else -> {
                binding.emptyListPlaceholder.setLogoImage(R.drawable.puste_wydarzenia)
                binding.emptyListPlaceholder.setTitle(R.string.events_empty_list_placeholder_title)
                binding.emptyListPlaceholder.setSubtitle(R.string.events_empty_list_placeholder_subtitle)
            }
        }
    }
}
