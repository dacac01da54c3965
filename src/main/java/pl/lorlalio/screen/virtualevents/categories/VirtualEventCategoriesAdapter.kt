/*
 * Shows virtual event categories as cells with a title and a sport icon, and passes taps to a
 * replaceable callback. The owner assigns categories and itemClickListener and then notifies the
 * adapter itself, because assigning the list does not refresh it.
 */
package pl.lorlalio.screen.virtualevents.categories

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory
import pl.lorlalio.databinding.CellVirtualEventCategoryBinding

class VirtualEventCategoriesAdapter(
    var categories: List<VirtualEventsCategory> = listOf()
) : RecyclerView.Adapter<VirtualEventCategoriesAdapter.CategoryVH>() {

    /**
     * Defaults to a no-op, so taps are ignored until a listener is set.
     */
    var itemClickListener: (VirtualEventsCategory) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        val layoutRes = R.layout.cell_virtual_event_category

        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        return CategoryVH(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.bind(categories[position])
        // The margin is set again on every bind because holders are recycled; otherwise a holder
        // reused from position 0 would keep its zero margin.
        holder.itemView.setMargins(0, 0, marginForPosition(holder.itemView.resources, position), 0)

        holder.itemView.setOnClickListener {
            itemClickListener(categories[position])
        }
    }

    /**
     * Position 0 gets 0 and every later position gets margin_medium truncated to whole pixels, so
     * 16.5 becomes 16.
     */
    private fun marginForPosition(resources: Resources, position: Int): Int =
        if (position == 0) {
            0
        } else {
            resources.getDimension(R.dimen.margin_medium).toInt()
        }

    class CategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: CellVirtualEventCategoryBinding = CellVirtualEventCategoryBinding.bind(itemView)

        fun bind(category: VirtualEventsCategory) {
            binding.categoryTitleTv.text = category.name
            binding.categoryLogoIv.setImageResource(category.sportType.iconRes)
        }
    }
}
