/*
 * Supplies InternalMessageItem rows to the base adapter through its normal-item hooks. It creates
 * one holder type and passes the shared click callback to every bound row.
 */
package pl.lorlalio.screen.internalmessages.itemslist

import android.view.ViewGroup

import pl.lorlalio.R
import pl.lorlalio.common.customview.recycler.LoadingRecyclerViewAdapter
import pl.lorlalio.common.extension.inflate

class InternalMessagesAdapter : LoadingRecyclerViewAdapter<InternalMessageViewHolder>() {

    var onItemClickListener: (Long) -> Unit = {}

    /**
     * Assigning a new list redraws every row, with no per-item diffing.
     */
    var internalMessageItems: List<InternalMessageItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val normalItemCount: Int get() {
        return internalMessageItems.size
    }

    /**
     * The layout id serves as the view type; onCreateNormalViewHolder ignores viewType and always
     * inflates that layout.
     */
    override fun getNormalItemViewType(position: Int): Int {
        return R.layout.cell_internal_message
    }

    override fun onBindNormalViewHolder(holder: InternalMessageViewHolder, position: Int) {
        holder.bind(internalMessageItems[position], onItemClickListener)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): InternalMessageViewHolder {
        return InternalMessageViewHolder(parent.inflate(R.layout.cell_internal_message))
    }
}
