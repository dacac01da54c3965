/*
 * Shows one tab of a date filter, labelled with a countdown and weekday text built from the date,
 * or with the "all" text when there is no date. Both setDateFilterItem and updateBold reapply the
 * tab font through updateTabTextFont, so updateBold refreshes the font without changing the text.
 */
package pl.lorlalio.common.customview.datefilterlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownWithWeekdaysWithDate
import pl.lorlalio.common.extension.updateTabTextFont
import pl.lorlalio.databinding.CellDateFilterTabBinding
import java.time.LocalDate

class DateFilterLayoutTab : ConstraintLayout {
    val binding = CellDateFilterTabBinding.inflate(LayoutInflater.from(context), this, true)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDateFilterItem(date: LocalDate?) {
        date?.let {
            binding.tabText.text = it.countdownWithWeekdaysWithDate()
        } ?: run{
             binding.tabText.setText(R.string.events_filter_all)
        }
        binding.tabText.updateTabTextFont()
    }

    fun updateBold() {
        binding.tabText.updateTabTextFont()
    }
}
