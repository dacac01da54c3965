/*
 * A span that draws and measures text in a given Typeface. It fakes bold or italic when the
 * paint's previous style had them but the new typeface lacks them.
 */
package pl.lorlalio.common.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // The result keeps the old style bits that the new face lacks. For example, BOLD_ITALIC
        // (3) and not ITALIC (2) gives 1, which is BOLD, so only bold is faked.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    /**
     * Measuring with the same changes keeps text widths in step with how the text is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
