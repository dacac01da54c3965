/*
 * Adapter that shows an ExpandableItem tree as flat rows by asking a hidden root for counts, ids,
 * view types and items at positions. Clicks on expandable sections toggle them, and the inserted
 * or removed range is computed from the section's visible row count. Other clicks go to
 * itemClickListener. Subclasses bind rows and create view holders for every view type except the
 * empty cell.
 */
package pl.lorlalio.common.customview.expandablerecycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.screen.common.expandableitems.viewholder.EmptyVH
import pl.lorlalio.screen.common.model.EmptyExpandableItem

abstract class ExpandableRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rootItem = CoreExpandableItem()
    var itemClickListener: (item: ExpandableItem) -> Unit = {}
    var itemExpandedListener: (item: ExpandableItem, isExpanded: Boolean) -> Unit = { _, _ -> }

    private fun toggleItem(item: ExpandableItem) =
        if (item.isExpanded) collapseItem(item) else expandItem(item)

    private fun assignParents(item: ExpandableItem) {
        item.children.forEach {
            it.parent = item
            assignParents(it)
        }
    }

    /**
     * The item is expanded before notifying, so visibleItemCount includes the new rows that are
     * being inserted.
     */
    private fun expandItem(item: ExpandableItem) {
        val position = rootItem.getChildPosition(item)
        item.expand()
        notifyItemChanged(position)
        notifyItemRangeInserted(position + 1, item.visibleItemCount)
        itemExpandedListener(item, true)
    }

    /**
     * The change is notified before collapsing, while visibleItemCount still counts the rows that
     * must be removed; reversing the order would remove zero rows.
     */
    fun collapseItem(item: ExpandableItem) {
        val position = rootItem.getChildPosition(item)
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, item.visibleItemCount)
        item.collapse()
        itemExpandedListener(item, false)
    }

    override fun getItemCount(): Int = rootItem.visibleItemCount

    override fun getItemId(position: Int): Long = rootItem.getItemAtPosition(position).itemId

    fun getItemPosition(itemId: Long?): Int? = rootItem.getChildPositionForId(itemId)

    override fun getItemViewType(position: Int) : Int = rootItem.getItemAtPosition(position).itemViewType

    abstract fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: ExpandableItem
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when position equals the root's row count.
        if (rootItem.visibleItemCount == position) return
        val item = rootItem.getItemAtPosition(position)
        this.onBindViewHolder(holder, position, item)
        // The tag gives the click handler the item bound to this view at the time of the click.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener { handleItemClick(it) }
    }

    abstract fun onCreateViewHolderWithEmptyState(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 12341 is the view type of the empty cell
        if (viewType == 12341) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_empty, parent, false)
            return EmptyVH(itemView)
        }
        return onCreateViewHolderWithEmptyState(parent, viewType)
    }

    private fun handleItemClick(view: View) {
        val item = view.tag as? ExpandableItem ?: return
        if (item.isSection && item.isExpandable) {
            toggleItem(item)
        } else {
            itemClickListener(item)
        }
    }

    fun setItems(items: List<ExpandableItem>) {
        // An empty item is always appended after the given items
        rootItem.children = items.addAll(listOf(EmptyExpandableItem()))
        // Only descendants of each top-level item get their parent set here; the top-level items'
        // parent field is not changed.
        rootItem.children.forEach { assignParents(it) }
        // The whole tree is replaced, so every row is refreshed.
        notifyDataSetChanged()
    }
}
