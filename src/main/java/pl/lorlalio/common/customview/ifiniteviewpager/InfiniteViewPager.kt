/*
 * Wraps ViewPager so an InfiniteViewPagerAdapter with more than one item loops: the adapter puts a
 * copy of the last item before the first and a copy of the first after the last. Callers use list
 * indices, which setCurrentItem shifts up by one and getCurrentItem maps back. When a scroll
 * settles on either copy, a page-change listener jumps without animation to the real page it
 * duplicates.
 */
package pl.lorlalio.common.customview.ifiniteviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

class InfiniteViewPager : ViewPager {

    var onInterceptListener: View.OnTouchListener? = null
    private var infiniteAdapter: InfiniteViewPagerAdapter<*>? = null

    /**
     * Converts the pager index to a list index; with three items, pager index 0 reports 2 and
     * index 4 reports 0.
     */
    override fun getCurrentItem(): Int {
        return if (infiniteAdapter != null) {
            infiniteAdapter!!.getListPosition(super.getCurrentItem())
        } else {
            super.getCurrentItem()
        }
    }

    /**
     * Animates only after the view has been laid out; before that the jump is immediate.
     */
    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, ViewCompat.isLaidOut(this))
    }

    private fun setCurrentItemInternal(position: Int, smoothScroll: Boolean) {
        super.setCurrentItem(position, smoothScroll)
    }

    // Jumps from the extra edge pages to the matching real page without animation
    private fun fixInfinitePosition() {
        val adapter = infiniteAdapter ?: return
        var count = adapter.count

        // With three items count is 5: index 0 jumps to 3, the real last item, and index 4 jumps
        // to 1, the real first item.
        when (currentItemInternal) {
            0 -> {
                count -= 2
                setCurrentItemInternal(count, false)
            }
            count - 1 -> {
                setCurrentItemInternal(1, false)
            }
        }
    }

    /**
     * Raw pager index including the edge copies, unlike the mapped value from getCurrentItem.
     */
    private val currentItemInternal: Int
        get() = super.getCurrentItem()

    var animationEnabled = true
    var pagePadding = 0

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        offscreenPageLimit = PAGE_LIMIT
        // Corrects the position only on SCROLL_STATE_IDLE, after a drag or settle has finished.
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val adapter = infiniteAdapter ?: return
                    if (adapter.canInfinite) fixInfinitePosition()
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        offscreenPageLimit = PAGE_LIMIT
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val adapter = infiniteAdapter ?: return
                    if (adapter.canInfinite) fixInfinitePosition()
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A listener returning true claims the gesture, and the pager's own interception is
        // skipped.
        if (onInterceptListener != null && onInterceptListener!!.onTouch(this, ev)) return true

        return super.onInterceptTouchEvent(ev)
    }

    fun getInfiniteAdapter(): InfiniteViewPagerAdapter<*>? {
        return infiniteAdapter
    }

    fun setAdapter(value: InfiniteViewPagerAdapter<*>?) {
        super.setAdapter(value)
        // Stored before setCurrentItem so the one-page offset applies; index 0 lands on pager
        // index 1, the first real item.
        infiniteAdapter = value
        if (value != null && value.canInfinite) setCurrentItem(0, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val adapter = infiniteAdapter
        // With looping, list index i is pager index i + 1; otherwise the index is passed through
        // unchanged.
        if (adapter != null && adapter.canInfinite)
            super.setCurrentItem(item + 1, smoothScroll)
        else
            super.setCurrentItem(item, smoothScroll)
    }

    companion object {
        const val MIN_SCALE = 0.0f
        const val MAX_SCALE = 1.0f
        const val PAGE_LIMIT = 3
    }
}
