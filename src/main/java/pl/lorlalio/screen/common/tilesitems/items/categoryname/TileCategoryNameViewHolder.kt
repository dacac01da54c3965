/*
 * Inflates the category-title layout and shows an item's category name in it.
 */
package pl.lorlalio.screen.common.tilesitems.items.categoryname

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class TileCategoryNameViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_category_title)) {

    fun bind(item: TileCategoryNameItem) =
        with(itemView) {
            (this as? TextView)?.text = item.categoryName
        }
}
