/*
 * Binds a flag row to an image and a radio button and reports taps on the row to the adapter's
 * callback.
 */
package pl.lorlalio.common.customview.choosecountrydialog.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.databinding.ItemCategoryFlagBinding

class CategoryFlagViewHolder(
        itemView: View,
        private val onCategoryFlagClickListener: (CategoryFlagItem) -> Unit) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemCategoryFlagBinding.bind(itemView)

    /**
     * Returns the radio button after setting its id to the item id, so that id must be a usable
     * view id.
     */
    fun bind(categoryFlagItem: CategoryFlagItem): AppCompatRadioButton = with (binding) {

        flagIv.setImageResource(categoryFlagItem.flagRes)

        itemView.setOnClickListener {
            onItemClicked(categoryFlagItem, this@CategoryFlagViewHolder, it)
        }

        return@with categoryFlagRb.apply {
            id = categoryFlagItem.id
            text = categoryFlagItem.name
            isChecked = categoryFlagItem.isSelected
            // Turning off clicks on the radio button lets the row's own click listener handle
            // taps.
            isClickable = false
        }
    }

    /**
     * A tap on a row that is already selected does nothing; any other tap checks this row's radio
     * button at once and then calls the callback. Other rows are not unchecked here, only when a
     * new item list is set.
     */
    private fun onItemClicked(
            categoryFlagItem: CategoryFlagItem,
            holder: CategoryFlagViewHolder,
            view: View?) {

        if (categoryFlagItem.isSelected) return

        holder.binding.categoryFlagRb.isChecked = true
        holder.onCategoryFlagClickListener(categoryFlagItem)
    }
}
