/*
 * Adapts a list of ForbetSpinnerItem entries for a spinner, with an optional placeholder row at
 * position 0 that shifts every item index up by one. getCount, getItem and both view builders
 * check hasPlaceholder the same way, so positions stay consistent between the collapsed view and
 * the dropdown. The placeholder is drawn in the steel color and items in dark_blue_grey.
 * errorStateEnabled changes only the collapsed view's background. Reassigning items or placeholder
 * does not notify the spinner by itself, while setErrorStateEnabled does.
 */
package pl.lorlalio.common.customview.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import pl.lorlalio.R
import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem.Companion.NO_ICON
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.databinding.CellSpinnerDropdownItemBinding
import pl.lorlalio.databinding.CellSpinnerItemBinding

class ForbetSpinnerAdapter<T : ForbetSpinnerItem>(
    var items: List<T> = listOf(),
    var placeholder: String? = null
) : BaseAdapter() {

    private var errorStateEnabled: Boolean = false

    fun setErrorStateEnabled(enabled: Boolean) {
        errorStateEnabled = enabled
        // Redraws the spinner's views so the new background is applied at once.
        notifyDataSetChanged()
    }

    private val hasPlaceholder: Boolean
        get() = placeholder != null

    override fun getCount(): Int {
        // The placeholder adds one row, so three items plus a placeholder give a count of 4.
        return items.size + if (hasPlaceholder) 1 else 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_spinner_dropdown_item, parent, false)
        // Binding the reused convertView avoids inflating a new row for each position.
        val binding: CellSpinnerDropdownItemBinding? = CellSpinnerDropdownItemBinding.bind(view)

        binding?.apply {
            if (position == 0 && hasPlaceholder) {
                valueTv.text = placeholder
                valueTv.setTextColor(ContextCompat.getColor(parent.context, R.color.steel))
            } else {
                // The cast is safe because getItem returns null only for the placeholder row,
                // which the branch above handles.
                val item = getItem(position) as ForbetSpinnerItem
                valueTv.text = item.title
                valueTv.setTextColor(ContextCompat.getColor(parent.context, R.color.dark_blue_grey))
                // store the bound item in the row's tag
                root.tag = item
            }

            // The separator is shown under every row except the last; with a count of 4, positions
            // 0 to 2 show it and position 3 does not.
            separator.setVisibleInvisible(position < count - 1)
        }

        return view
    }

    override fun getItem(position: Int): Any? {
        return if (position == 0 && hasPlaceholder) {
            null
        } else {
            // Removes the placeholder offset; with a placeholder, position 2 maps to items[1].
            items[position - if (hasPlaceholder) 1 else 0]
        }
    }

    override fun getItemId(position: Int): Long {
        // The ID is the adapter position, so it includes the placeholder row.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View =
            convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_spinner_item, parent, false)
        val binding: CellSpinnerItemBinding? = CellSpinnerItemBinding.bind(view)

        binding?.apply {
            if (position == 0 && hasPlaceholder) {
                selectedValueTv.text = placeholder
                selectedValueTv.setTextColor(ContextCompat.getColor(parent.context, R.color.steel))
            } else {
                val item = getItem(position) as ForbetSpinnerItem
                selectedValueTv.text = item.title
                selectedValueTv.setTextColor(ContextCompat.getColor(parent.context, R.color.dark_blue_grey))
                iconIv.setImageResource(item.icon)
                // The icon is shown only when its resource id is greater than NO_ICON, so an item
                // with icon 0 has no icon.
                iconIv.setVisibleGone(item.icon > NO_ICON)
                // store the bound item in the row's tag
                root.tag = item
            }

            // Applies to placeholder and item rows alike, so an error state also marks a spinner
            // that still shows the placeholder.
            root.setBackgroundResource(
                if (errorStateEnabled) {
                    R.drawable.input_field_error_background_drawable
                } else {
                    R.drawable.input_field_background_drawable
                }
            )
        }

        return view
    }
}
