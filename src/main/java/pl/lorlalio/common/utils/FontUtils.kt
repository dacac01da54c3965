/*
 * Extension functions that give a TextView or RollingTextView a typeface loaded from the bundled
 * Titillium Web asset files. Each call creates the typeface through Typeface.createFromAsset, and
 * nothing is cached here.
 */
package pl.lorlalio.common.utils

import android.graphics.Typeface
import android.widget.TextView
import com.yy.mobile.rollingtextview.RollingTextView

fun TextView.setRegularFont() {
    this.typeface = Typeface.createFromAsset(this.context.assets, "fonts/titillium_web_regular.ttf")
}

fun TextView.setBoldFont() {
    this.typeface = Typeface.createFromAsset(this.context.assets, "fonts/titillium_web_bold.ttf")
}

/**
 * This gives RollingTextView the same bold asset font as the TextView version.
 */
fun RollingTextView.setBoldFont() {
    this.typeface = Typeface.createFromAsset(this.context.assets, "fonts/titillium_web_bold.ttf")
}
