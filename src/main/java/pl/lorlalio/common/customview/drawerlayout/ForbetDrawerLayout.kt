/*
 * Keeps DrawerLayout's touch interception but suppresses it in two screen regions, returning false
 * instead if the check throws a NullPointerException.
 */
package pl.lorlalio.common.customview.drawerlayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import pl.lorlalio.R

class ForbetDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DrawerLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            val drawerLayoutDragAreaSize = resources.getDimension(R.dimen.drawer_layout_drag_area_size)
            val leftDrawerWidth = resources.getDimension(R.dimen.left_drawer_width)
            // Never intercepts when the end drawer is open and raw X exceeds the drag-area size,
            // or when raw X is below the left-drawer width; otherwise DrawerLayout decides.
            return !(isDrawerOpen(GravityCompat.END) && ev.rawX > drawerLayoutDragAreaSize) && !(ev.rawX < leftDrawerWidth) && super.onInterceptTouchEvent(ev)
        } catch (e: NullPointerException) {
            Log.e("ForbetDrawerLayout", "Drawer doesn't exists anymore")
            false
        }
    }

}
