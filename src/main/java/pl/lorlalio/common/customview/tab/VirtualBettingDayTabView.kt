/*
 * A compound view showing a virtual betting day label and its countdown timer. The binding is
 * inflated in init and attached to this layout, so setDayNumber and setTimerValue can be called
 * right after construction.
 */
package pl.lorlalio.common.customview.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatMinuteSeconds
import pl.lorlalio.common.extension.toZonedDateTime
import pl.lorlalio.databinding.ViewVirtualDayTabBinding

class VirtualBettingDayTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewVirtualDayTabBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ViewVirtualDayTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDayNumber(day: Int) {
        // The day number fills the format argument of the tab title string resource.
        binding.betDayTv.text =
            resources.getString(R.string.virtual_events_betting_day_tab_title, day)
    }

    fun setTimerValue(time: Long) {
        // Negative times are clamped to 0 before formatting, so a value of -5 displays the same as
        // 0.
        binding.betTimerTv.text = (if (time < 0) 0 else time).toZonedDateTime().formatMinuteSeconds()
    }
}
