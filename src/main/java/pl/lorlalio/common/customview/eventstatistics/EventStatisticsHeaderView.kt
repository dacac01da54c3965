/*
 * Draws the header row of the statistics table as a horizontal strip in which the child at index 0
 * is kept and every later child is one column built from a StatisticsHeaderItem. setupColumns
 * replaces all columns and gives each the fixed column width. After a 50 ms delay it sizes the
 * binding's free space view to the width of the nearest ancestor that is not WRAP_CONTENT, minus
 * the summed column widths. EventStatisticsRowView repeats the same layout and sizing for each
 * row.
 */
package pl.lorlalio.common.customview.eventstatistics

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import pl.lorlalio.R
import pl.lorlalio.common.extension.setSize
import pl.lorlalio.databinding.ViewEventStatisticsHeaderBinding

class EventStatisticsHeaderView : LinearLayout {

    private val binding = ViewEventStatisticsHeaderBinding.inflate(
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
     * Counts only the columns: with three header items plus the first child, childCount is 4 and
     * this returns 3.
     */
    val columnsCount: Int
        get() = childCount - 1

    fun setupColumns(items: List<StatisticsHeaderItem>) {
        // Removing at index 1 until one child is left clears the old columns and keeps the first
        // child in place.
        while (childCount > 1) {
            removeViewAt(1)
        }
        items.forEach { item ->
            val view = item.createView(context)
            view.layoutParams = LayoutParams(
                resources.getDimension(R.dimen.event_statistics_column_size).toInt(),
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            addView(view)
        }
        // Columns added just above have no measured width yet, so the sizing is posted to run
        // after the delay rather than now.
        Handler().postDelayed({
            updateFreeSpaceWidth()
        }, 50)
    }

    // Stretches the free space view so the columns fill the nearest ancestor with a fixed width.
    private fun updateFreeSpaceWidth() {
        findWrapContentAncestor(this)?.let { ancestor ->
            val width = ancestor.width - getHeaderColumnsWidth()
            binding.freeSpaceView.setSize(width)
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
            // A parent that is not WRAP_CONTENT is returned, a WRAP_CONTENT one is searched
            // further up, and a view without a parent yields null.
            return if (parent.layoutParams.width == LayoutParams.WRAP_CONTENT) {
                findWrapContentAncestor(parent)
            } else {
                parent
            }
        }
    }

    /**
     * Builds the view for one header column; setupColumns calls createView and then replaces that
     * view's layout params.
     */
    abstract class StatisticsHeaderItem {
        abstract fun createView(context: Context): View
    }

    class StatisticsHeaderTextItem(val text: String) : StatisticsHeaderItem() {
        override fun createView(context: Context): View {
            // Inflating with a null root leaves the layout's own params unused, and the cast needs
            // the layout's root to be a TextView.
            return (LayoutInflater.from(context)
                .inflate(R.layout.view_event_statistics_text_header_item, null) as TextView).apply {
                this.text = this@StatisticsHeaderTextItem.text
            }
        }
    }

    class StatisticsHeaderImageItem(@DrawableRes val icon: Int) : StatisticsHeaderItem() {
        override fun createView(context: Context): View {
            return (LayoutInflater.from(context)
                .inflate(R.layout.view_event_statistics_image_header_item, null) as ImageView).apply {
                setImageResource(icon)
            }
        }
    }
}
