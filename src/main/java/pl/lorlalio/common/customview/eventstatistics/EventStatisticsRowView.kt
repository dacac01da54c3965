/*
 * Draws one row of the statistics table as a horizontal strip whose child at index 0 is kept and
 * whose later children are value columns. setValuesColumnsCount grows or shrinks the columns to
 * the wanted count, with new ones showing DEFAULT_VALUE, and then sizes the free row space view
 * after a 50 ms delay. setValues then writes texts into the columns in order.
 */
package pl.lorlalio.common.customview.eventstatistics

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setSize
import pl.lorlalio.databinding.ViewEventStatisticsRowBinding

class EventStatisticsRowView : LinearLayout {

    private val binding = ViewEventStatisticsRowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context) {
        configureOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configureOrientation()
    }

    private fun configureOrientation() {
        orientation = HORIZONTAL
    }

    /**
     * For a given count at most one of addColumns and removeColumns does anything, and neither
     * does when the count already matches.
     */
    fun setValuesColumnsCount(columnsCount: Int) {
        addColumns(columnsCount)
        removeColumns(columnsCount)
        scheduleFreeSpaceUpdate()
    }

    private fun addColumns(columnsCount: Int) {
        // The range is fixed before the loop, so added views do not extend it: with 2 columns and
        // a count of 5, indexes 2 to 4 add three views.
        for (i in (childCount - 1) until columnsCount) {
            addView(createValueView().apply {
                layoutParams = LayoutParams(
                    resources.getDimension(R.dimen.event_statistics_column_size).toInt(),
                    LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            })
        }
    }

    private fun removeColumns(columnsCount: Int) {
        // With 5 columns and a count of 2 this runs three times, each time removing whatever child
        // is currently last.
        for (i in 0 until (childCount - 1 - columnsCount)) {
            removeViewAt(childCount - 1)
        }
    }

    private fun createValueView(): View {
        return (LayoutInflater.from(context)
            .inflate(R.layout.view_event_statistics_text_value_item, null) as TextView).apply {
            this.text = DEFAULT_VALUE
        }
    }

    fun setValues(values: List<String>) {
        // Values past the last column are skipped, and columns past the last value keep their
        // earlier text.
        values.forEachIndexed { index, item ->
            if (childCount - 1 > index) {
                val child = getChildAt(index + 1)
                // Children that are not TextViews are left unchanged.
                if (child is TextView) {
                    child.text = item
                }
            }
        }
    }

    private fun scheduleFreeSpaceUpdate() {
        Handler().postDelayed({
            updateFreeSpaceWidth()
        }, 50)
    }

    // Stretches the free space view so the columns fill the nearest ancestor with a fixed width.
    private fun updateFreeSpaceWidth() {
        findWrapContentAncestor(this)?.let { ancestor ->
            val width = ancestor.width - getHeaderColumnsWidth()
            binding.freeRowSpaceView.setSize(width)
        }
    }

    private fun getHeaderColumnsWidth(): Int {
        var width = 0
        for (i in (1 until childCount)) {
            width += getChildAt(i).width
        }
        return width
    }

    // Walks up past ancestors whose width is WRAP_CONTENT.
    private fun findWrapContentAncestor(view: View): View? {
        return view.parent?.let {
            val parent = it as View
            return if (parent.layoutParams.width == LayoutParams.WRAP_CONTENT) {
                findWrapContentAncestor(parent)
            } else {
                parent
            }
        }
    }

    companion object {
        val DEFAULT_VALUE = "0"
    }
}
