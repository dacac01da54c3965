// Stand-in for the TextDrawable library (not served here): a drawable that fills its bounds with a
// colour, as a circle (round()) or a rectangle, and draws its text centred on it. Like the library's,
// it has no intrinsic size (-1), so it fills the view it is set on.
// TextDrawable.builder().beginConfig()...endConfig().round().build(text, color).
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape

class TextDrawable private constructor(
    private val text: String,
    color: Int,
    textColor: Int,
    font: Typeface?,
    private val fontSize: Int,
    round: Boolean,
) : ShapeDrawable(if (round) OvalShape() else RectShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        typeface = font ?: Typeface.DEFAULT
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = color
    }

    override fun getIntrinsicWidth() = -1

    override fun getIntrinsicHeight() = -1

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        // Without a configured size the text takes half of the shorter side.
        textPaint.textSize =
            if (fontSize > 0) fontSize.toFloat() else minOf(bounds.width(), bounds.height()) / 2f
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    class Builder internal constructor() {
        private var fontSize = -1
        private var font: Typeface? = null
        private var textColor = android.graphics.Color.WHITE
        private var round = false

        fun beginConfig(): Builder = this

        fun fontSize(size: Int): Builder = apply { fontSize = size }

        fun useFont(font: Typeface?): Builder = apply { this.font = font }

        fun textColor(color: Int): Builder = apply { textColor = color }

        fun endConfig(): Builder = this

        fun round(): Builder = apply { round = true }

        fun build(text: String, color: Int): TextDrawable =
            TextDrawable(text, color, textColor, font, fontSize, round)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
