// Stand-in for the RollingTextView library (not served here): a TextView whose two-argument
// setText(text, animate) rolls the new text in (it slides up from below while fading in) over
// the animation duration; with animate = false, or via the plain text setter, the text just
// changes.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animationDuration = DEFAULT_ANIMATION_DURATION

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setText(text: CharSequence, animate: Boolean) {
        val changed = text.toString() != this.text.toString()
        setText(text)
        if (!animate || !changed) return
        animate().cancel()
        translationY = (height.takeIf { it > 0 } ?: lineHeight) / 2f
        alpha = 0f
        animate().translationY(0f).alpha(1f).setDuration(animationDuration).start()
    }

    companion object {
        private const val DEFAULT_ANIMATION_DURATION = 750L
    }
}
