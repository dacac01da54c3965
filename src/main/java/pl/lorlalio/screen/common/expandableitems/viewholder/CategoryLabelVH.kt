/*
 * Shows a category name when the cell's root view is itself a TextView; the as? cast leaves any
 * other root view unchanged.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.screen.common.model.CategoryLabelExpandableItem

class CategoryLabelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: CategoryLabelExpandableItem) {
        (itemView as? TextView)?.text = item.categoryName
    }
}
