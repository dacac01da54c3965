/*
 * Builds a round avatar drawable showing up to two uppercase initials in the app's semibold font
 * over a given background colour; both colours are parsed from strings by Color.parseColor.
 */
package pl.lorlalio.common.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.amulyakhare.textdrawable.TextDrawable
import pl.lorlalio.R
import java.util.Locale

fun getChatUserAvatar(context: Context, userName: String, backgroundColor: String, textColor: String, fontSize: Int): Drawable {
    val textDrawable = TextDrawable.builder()
        .beginConfig()
            .fontSize(fontSize)
            .useFont(ResourcesCompat.getFont(context, R.font.titillium_web_semibold))
            .textColor(Color.parseColor(textColor))
        .endConfig()
        .round()
    // Repeated spaces yield empty words, which mapNotNull skips, so "ada  mae lee" gives "AM"; an
    // empty name gives no text.
    return textDrawable.build(
        userName
            .split(" ")
            .mapNotNull { it.firstOrNull() }
            .take(2)
            .joinToString("")
            .uppercase(Locale.getDefault()),
        Color.parseColor(backgroundColor)
    )
}
