/*
 * Tells DiffUtil how two lists of limit rows relate, so updateItems sends only the changes.
 */
package pl.lorlalio.screen.account.limits.items

import androidx.recyclerview.widget.DiffUtil
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem

class LimitsDiffUtilsCallback(
        val oldItems: List<EditLimitsBaseItem>,
        val newItems: List<EditLimitsBaseItem>
) : DiffUtil.Callback() {

    /**
     * Rows match when they share a view type and limit type id; rows that are not EditLimitsItem
     * compare null with null, so two warning rows count as the same row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].itemViewType == newItems[newItemPosition].itemViewType &&
                    (oldItems[oldItemPosition] as? EditLimitsItem)?.type?.id == (newItems[newItemPosition] as? EditLimitsItem)?.type?.id

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]
}
