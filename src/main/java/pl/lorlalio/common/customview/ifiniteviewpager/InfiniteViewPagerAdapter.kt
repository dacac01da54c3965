/*
 * Supplies pages for InfiniteViewPager, reporting the list size plus two when the list has more
 * than one item. Every pager position is turned into a list position before subclasses pick a view
 * type, inflate or bind. Removed pages go into a cache keyed by view type and are reused for the
 * next page of that type.
 */
package pl.lorlalio.common.customview.ifiniteviewpager

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class InfiniteViewPagerAdapter<T> constructor(private var itemList: List<T>) : PagerAdapter() {

    private val recycledViews = SparseArray<View>()
    /**
     * Set once from the list size; with one item or none there are no edge copies.
     */
    val canInfinite: Boolean = itemList.size > 1

    override fun getCount(): Int = if (canInfinite) itemList.size + 2 else itemList.size
    fun getListItemCount(): Int = itemList.size

    // Maps a pager position (with one extra page at each end) to a list position
    fun getListPosition(position: Int): Int {
        if (!canInfinite) return position

        return when {
            // With three items count is 5: position 0 maps to 2, position 4 maps to 0, and
            // positions 1 to 3 map to 0 to 2.
            position == 0 -> count - 3
            position > count - 2 -> 0
            else -> position - 1
        }
    }

    override fun isViewFromObject(view: View, itemObject: Any): Boolean {
        return view === itemObject
    }

    override fun destroyItem(container: ViewGroup, position: Int, itemObject: Any) {
        val listPosition = getListPosition(position)
        container.removeView(itemObject as View)
        // Holds at most one view per type; a later view of the same type replaces an earlier one.
        recycledViews.put(getItemViewType(listPosition), itemObject)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val listPosition = getListPosition(position)
        val convertView: View
        val viewType = getItemViewType(listPosition)

        if (recycledViews[viewType, null] == null) {
            convertView = inflateView(viewType, container, listPosition)
        } else {
            convertView = recycledViews[viewType]
            // Removed so the same view is not handed out twice.
            recycledViews.remove(viewType)
        }

        bindView(convertView, listPosition, viewType)
        container.addView(convertView)
        return convertView
    }

    override fun getItemPosition(itemObject: Any): Int {
        // Marks every page as stale, so notifyDataSetChanged recreates all pages.
        return POSITION_NONE
    }

    open fun getItemViewType(listPosition: Int): Int {
        return DEFAULT_VIEW_TYPE
    }

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View
    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
