/*
 * Binds one editable limit row with its title, unit, hint, rounded amount, error state, validity
 * note and maximum value. One text watcher is attached per holder and reads the limit type from
 * the field's tag, which bind refreshes. A recycled holder therefore reports edits under the type
 * of the item it currently shows.
 */
package pl.lorlalio.screen.account.limits.items.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.databinding.CellEditLimitsSingleItemBinding
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem

class EditLimitsViewHolder(
        itemView: View,
        val onTextChanged: (AccountLimit.LimitType, String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val binding: CellEditLimitsSingleItemBinding = CellEditLimitsSingleItemBinding.bind(itemView)

    init {
        binding.limitItemEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only focused edits are reported, which skips the call fired by bind's own
                // setText on an unfocused field.
                if (binding.limitItemEt.hasFocus()) {
                    this@EditLimitsViewHolder.onTextChanged(binding.limitItemEt.tag as AccountLimit.LimitType, editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun bind(item: EditLimitsItem) {
        item.type.getLimitDescriptionRes()?.let { resId ->
            binding.limitItemTitle.setText(resId)
        }
        binding.limitUnitTv.text = item.unit
        // Read back by the watcher to label each reported edit with this row's limit type.
        binding.limitItemEt.tag = item.type
        binding.limitItemEt.hint = item.hint
        // Rounds to whole units, half down: 12.5 shows 12 and 12.6 shows 13, while a null amount
        // empties the field.
        binding.limitItemEt.setText(item.amount?.setScale(0, BigDecimal.ROUND_HALF_DOWN)?.toPlainString() ?: "")

        if (item.amount != item.initAmount) {
            // Move cursor to the end of the text field.
            binding.limitItemEt.setSelection(binding.limitItemEt.length())
        }

        // showError returns Unit, so clearError runs only when error is null; one of them runs on
        // every bind, resetting state left by a recycled row.
        item.error?.let { showError(it) } ?: clearError()

        binding.newValidityInfoTv.text = item.newValidityInfo ?: ""
        // Hidden while an error shows, so at most one message sits under the field.
        binding.newValidityInfoTv.setVisibleGone(item.error == null && item.newValidityInfo != null)
        binding.limitMaximumValueTv.text = item.maximumValueInfo
    }

    private fun clearError() {
        binding.errorTv.visibility = View.GONE
        binding.limitItemEt.setBackgroundResource(R.drawable.input_field_background_drawable)
    }

    private fun showError(error: String) {
        binding.limitItemEt.setBackgroundResource(R.drawable.input_field_background_error_drawable)
        binding.errorTv.visibility = View.VISIBLE
        binding.errorTv.text = error
    }
}
