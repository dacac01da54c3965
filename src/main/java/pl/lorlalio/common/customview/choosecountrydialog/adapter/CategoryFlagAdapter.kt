/*
 * Shows CategoryFlagItem rows in a RecyclerView, inflating item_category_flag for each holder and
 * passing on the click callback.
 */
package pl.lorlalio.common.customview.choosecountrydialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class CategoryFlagAdapter : RecyclerView.Adapter<CategoryFlagViewHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var items: List<CategoryFlagItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Each holder keeps the callback it received when it was created, so assign this before the
     * list creates holders.
     */
    var onCategoryFlagClickListener: (CategoryFlagItem) -> Unit = {}

    override fun onBindViewHolder(holder: CategoryFlagViewHolder, position: Int) {

        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryFlagViewHolder {

        return CategoryFlagViewHolder(parent.inflate(R.layout.item_category_flag), onCategoryFlagClickListener)
    }
}
