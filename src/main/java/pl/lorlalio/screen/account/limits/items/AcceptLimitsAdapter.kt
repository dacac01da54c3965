/*
 * Shows the account limit acceptance list, building one of three holder kinds from each item's
 * itemViewType. Only editable limit rows are bound to data, while the warning and main info rows
 * keep their inflated layouts. Callers replace the list through updateItems, and text typed into
 * limit fields is passed back out through onTextChanged.
 */
package pl.lorlalio.screen.account.limits.items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.screen.account.limits.items.viewholders.AcceptLimitsMainInfoViewHolder
import pl.lorlalio.screen.account.limits.items.viewholders.AcceptLimitsWarningViewHolder
import pl.lorlalio.screen.account.limits.items.viewholders.EditLimitsViewHolder
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem

class AcceptLimitsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<EditLimitsBaseItem> = listOf()
    /**
     * Handed to each editable holder when it is created, so it must be set before rows first
     * appear; a later reassignment does not reach holders already built.
     */
    var onTextChanged: (AccountLimit.LimitType, String) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of the editable view type must be EditLimitsItem, or the cast fails.
        if (holder is EditLimitsViewHolder) {
            holder.bind(items[position] as EditLimitsItem)
        }
    }

    // View types: 81203 = warning, 53125 = main info, 52158 = editable limit item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                81203 -> {
                    AcceptLimitsWarningViewHolder(parent.inflate(R.layout.cell_accept_limits_warning))
                }
                53125 -> {
                    AcceptLimitsMainInfoViewHolder(parent.inflate(R.layout.cell_accept_limits_main_info))
                }
                52158 -> {
                    EditLimitsViewHolder(parent.inflate(R.layout.cell_edit_limits_single_item), onTextChanged)
                }
                else -> throw IllegalStateException("Wrong view type")
            }

    fun updateItems(list: List<EditLimitsBaseItem>) {
        // The diff is computed against the current items first, and items is swapped before
        // dispatch so the adapter reports the new list while updates apply.
        val diffUtils = LimitsDiffUtilsCallback(items, list)
        DiffUtil.calculateDiff(diffUtils).also {
            items = list
            it.dispatchUpdatesTo(this)
        }
    }
}
