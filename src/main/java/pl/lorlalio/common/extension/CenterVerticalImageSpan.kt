/*
 * An ImageSpan whose draw moves its resource drawable so it sits centred on the text line instead
 * of on the baseline. The drawable is held through a weak reference, so draw reuses it until the
 * garbage collector clears it, and then reads the span's drawable again.
 */
package pl.lorlalio.common.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenterVerticalImageSpan(
    var context: Context,
    var imageRes: Int
) : ImageSpan(context, imageRes){

    private var drawableCache: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable {
        val wr = drawableCache
        var d = wr?.get()
        if (d == null) {
            d = drawable
            drawableCache = WeakReference(d)
        }
        return d!!
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = getCachedDrawable()
        canvas.save()
        val middle = b.intrinsicHeight / 2
        // Shift the drawable so its center lines up with the center of the text line
        val transY = bottom - b.bounds.bottom - (
                ((paint.fontMetricsInt.bottom - paint.fontMetricsInt.top) / 2) - middle)
        // For example, with bottom 100, bounds.bottom 40, a font height of 30 and an intrinsic
        // height of 40, the shift is 100 - 40 - (15 - 20), which is 65 px; save and restore keep
        // this translation from affecting later drawing.
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}
