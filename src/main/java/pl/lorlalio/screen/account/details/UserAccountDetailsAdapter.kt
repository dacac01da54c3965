/*
 * Shows account-detail rows in a RecyclerView. Each item's itemViewType picks one of four holder
 * kinds, and only label and detail rows get bound to item data.
 */
package pl.lorlalio.screen.account.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.account.details.items.UserAccountDetailsBaseItem
import pl.lorlalio.screen.account.details.items.UserAccountDetailsItem
import pl.lorlalio.screen.account.details.items.UserAccountSectionLabelItem
import pl.lorlalio.screen.account.details.viewholders.UserAccountChangeDataInfoViewHolder
import pl.lorlalio.screen.account.details.viewholders.UserAccountDetailsViewHolder
import pl.lorlalio.screen.account.details.viewholders.UserAccountSectionLabelViewHolder
import pl.lorlalio.screen.account.details.viewholders.UserAccountSeparatorViewHolder

class UserAccountDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<UserAccountDetailsBaseItem> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws every row because no diff is computed, so rows refresh only
            // when the property is reassigned.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The returned value must be one of the cases handled in onCreateViewHolder, or creation
     * throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator and change-data-info holders have no branch, so they show only what their
        // constructors set up. The casts assume each item's itemViewType matches the holder made
        // for it; otherwise a ClassCastException is thrown.
        when (holder) {
            is UserAccountDetailsViewHolder -> holder.bind(items[position] as UserAccountDetailsItem)
            is UserAccountSectionLabelViewHolder -> holder.bind(items[position] as UserAccountSectionLabelItem)
        }
    }

    // View type values match the item types' itemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        98112 -> UserAccountSectionLabelViewHolder(parent)
        51728 -> UserAccountSeparatorViewHolder(parent)
        1412571 -> UserAccountDetailsViewHolder(parent)
        519518 -> UserAccountChangeDataInfoViewHolder(parent)

        else -> throw IllegalStateException("Wrong view type")
    }
}
