/*
 * Shows a value's signed change to two decimals, with an up or down arrow and green or red text,
 * and hides itself when there is no change. Each constructor inflates the layout into this view,
 * so setValueChange works right after construction.
 */
package pl.lorlalio.common.customview.valuechangesview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.math.abs
import pl.lorlalio.R
import pl.lorlalio.common.extension.isPositive
import pl.lorlalio.databinding.ViewValueChangesBinding

class ValueChangesView: LinearLayout {
    private lateinit var binding: ViewValueChangesBinding
    
    constructor(context: Context): super(context) {
        inflateBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        inflateBinding()
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ViewValueChangesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setValueChange(change: Double?) {
        // Null and exactly zero both set the view to GONE, so it takes no layout space. The next
        // non-zero call makes it visible again.
        if (change == null || change == 0.0) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        val formatString =
            if (change.isPositive()) "+%.2f"
            else "-%.2f"

        binding.outcomeOddsChangeIv.setImageResource(
            if (change.isPositive()) R.drawable.arrow_up
            else R.drawable.arrow_down
        )

        binding.oldOutcomeOddsTv.setTextColor(
            ContextCompat.getColor(
                context, if (change.isPositive()) R.color.green
                else R.color.red_font
            )
        )

        // abs drops the number's own sign, so the sign comes only from the format prefix: with the
        // '-' prefix, -0.456 shows as -0.46. Locale.US keeps a dot as the decimal separator.
        binding.oldOutcomeOddsTv.text = String.format(Locale.US, formatString, abs(change))
    }
}
