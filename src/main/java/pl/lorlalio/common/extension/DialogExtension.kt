/*
 * Turns a DialogFragment's window into a full-width bottom sheet. It anchors the window to the
 * bottom centre, stretches it to the display width with no padding or background, and sizes it to
 * wrap its content in height.
 */
package pl.lorlalio.common.extension

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun DialogFragment.alignToBottom() {
    // This throws if the dialog or its window does not exist yet.
    val dialog = dialog!!
    val window = dialog.window!!
    window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

    val windowView = window.decorView
    val dm = DisplayMetrics().apply {
        window.windowManager.defaultDisplay.getMetrics(this)
    }
    windowView.setBackgroundColor(Color.TRANSPARENT)
    windowView.minimumWidth = dm.widthPixels
    windowView.setPadding(0,0,0,0)
    window.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    windowView.invalidate()
}
