/*
 * Switches a tab label between semibold and regular fonts based on its selected state.
 */
package pl.lorlalio.common.extension

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import pl.lorlalio.R

fun TextView.updateTabTextFont() {
    typeface = if (isSelected) {
        ResourcesCompat.getFont(context, R.font.titillium_web_semibold)!!
    } else {
        ResourcesCompat.getFont(context, R.font.titillium_web_regular)!!
    }
}
