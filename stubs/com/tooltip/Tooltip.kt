// Stand-in for the Tooltip library (the served version lacks setMaxWidth): a PopupWindow showing
// the text in a rounded box of the background colour, placed next to the anchor view on the side
// the gravity names (TOP, BOTTOM, START/LEFT, END/RIGHT). A cancelable tooltip is dismissed by a
// tap on it or outside it.
package com.tooltip

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(builder: Builder) {

    private val anchorView = builder.anchorView
    private val gravity = builder.gravity
    private val popupWindow: PopupWindow

    init {
        val density = anchorView.resources.displayMetrics.density
        val padding = (PADDING_DP * density).toInt()
        val textView = TextView(anchorView.context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(builder.backgroundColor)
                cornerRadius = CORNER_RADIUS_DP * density
            }
        }
        popupWindow = PopupWindow(textView, WRAP_CONTENT, WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            isOutsideTouchable = builder.isCancelable
            isFocusable = builder.isCancelable
        }
        if (builder.isCancelable) textView.setOnClickListener { dismiss() }
    }

    fun show() {
        val content = popupWindow.contentView
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val width = content.measuredWidth
        val height = content.measuredHeight
        val anchor = IntArray(2).also { anchorView.getLocationOnScreen(it) }
        val centerX = anchor[0] + anchorView.width / 2 - width / 2
        val centerY = anchor[1] + anchorView.height / 2 - height / 2
        val horizontal = Gravity.getAbsoluteGravity(gravity, anchorView.layoutDirection)
        val (x, y) = when {
            gravity == Gravity.BOTTOM -> centerX to anchor[1] + anchorView.height
            horizontal == Gravity.LEFT -> anchor[0] - width to centerY
            horizontal == Gravity.RIGHT -> anchor[0] + anchorView.width to centerY
            else -> centerX to anchor[1] - height
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y.coerceAtLeast(0))
    }

    fun dismiss() = popupWindow.dismiss()

    class Builder(internal val anchorView: View) {
        internal var text: CharSequence = ""
        internal var gravity = Gravity.BOTTOM
        internal var isCancelable = false
        internal var backgroundColor = android.graphics.Color.DKGRAY
        internal var textColor = android.graphics.Color.WHITE
        internal var maxWidth = 0

        fun setText(text: CharSequence): Builder = apply { this.text = text }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun setCancelable(cancelable: Boolean): Builder = apply { isCancelable = cancelable }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setTextColor(color: Int): Builder = apply { textColor = color }

        fun setMaxWidth(maxWidth: Int): Builder = apply { this.maxWidth = maxWidth }

        fun show(): Tooltip = Tooltip(this).also { it.show() }
    }

    private companion object {
        const val PADDING_DP = 8
        const val CORNER_RADIUS_DP = 6f
    }
}
