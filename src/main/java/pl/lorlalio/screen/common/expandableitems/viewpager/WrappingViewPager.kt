package pl.lorlalio.screen.common.expandableitems.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height follows the page currently shown, so it can sit inside a scrolling
 * layout with wrap_content height. The adapter reports each new page through onPageChanged.
 */
class WrappingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var currentView: View? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        currentView?.let { view ->
            // A page that set itself an exact height (as the Statscore page does) keeps it; any
            // other page takes the height its content needs.
            val pageHeight = view.layoutParams?.height ?: 0
            val pageHeightSpec = if (pageHeight > 0) MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, pageHeightSpec)
            heightSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * Called with the view of the page that became current; the pager is measured again to fit it.
     */
    fun onPageChanged(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }
}
