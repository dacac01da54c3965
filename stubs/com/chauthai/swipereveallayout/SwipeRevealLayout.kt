// Stand-in for the SwipeRevealLayout library (not served here): a FrameLayout whose last child
// (the main view) slides sideways under a horizontal drag to reveal the first child (the secondary
// view) lying beneath it. The secondary view is revealed on the side its layout_gravity names
// (start/left, otherwise end/right). Released past half of the secondary view's width it opens,
// else it closes. close(animate)/open(animate) do the same from code; a locked layout ignores
// drags.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Whether the secondary view is shown (or being slid open). */
    var isOpened = false
        private set

    /** Set by ViewBinderHelper: a locked layout ignores drags. */
    internal var isDragLocked = false

    /** Set by ViewBinderHelper: told each time the layout opens or closes. */
    internal var onOpenedChanged: ((Boolean) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downTranslation = 0f
    private var isDragging = false

    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null

    /** Translation of the main view when open: negative when the secondary view is on the right. */
    private fun openTranslation(): Float {
        val secondary = secondaryView ?: return 0f
        val gravity = (secondary.layoutParams as? LayoutParams)?.gravity ?: Gravity.NO_GRAVITY
        val horizontal = Gravity.getAbsoluteGravity(gravity, layoutDirection) and
            Gravity.HORIZONTAL_GRAVITY_MASK
        val width = secondary.width.toFloat()
        return if (horizontal == Gravity.LEFT) width else -width
    }

    fun open(animation: Boolean) = moveTo(opened = true, animation = animation)

    fun close(animation: Boolean) = moveTo(opened = false, animation = animation)

    private fun moveTo(opened: Boolean, animation: Boolean) {
        val main = mainView
        if (main != null) {
            val target = if (opened) openTranslation() else 0f
            main.animate().cancel()
            if (animation) {
                main.animate().translationX(target).setDuration(SETTLE_DURATION_MS).start()
            } else {
                main.translationX = target
            }
        }
        if (isOpened != opened) {
            isOpened = opened
            onOpenedChanged?.invoke(opened)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The open offset depends on the secondary view's width, known only after layout.
        if (isOpened) mainView?.translationX = openTranslation()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked || mainView == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> if (!isDragging) checkDragStart(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return isDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked || mainView == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) checkDragStart(event)
                if (isDragging) drag(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) settle()
                isDragging = false
            }
        }
        return true
    }

    private fun startGesture(event: MotionEvent) {
        downX = event.x
        downY = event.y
        downTranslation = mainView?.translationX ?: 0f
        isDragging = false
    }

    private fun checkDragStart(event: MotionEvent) {
        val dx = abs(event.x - downX)
        if (dx > touchSlop && dx > abs(event.y - downY)) {
            isDragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun drag(event: MotionEvent) {
        val main = mainView ?: return
        val open = openTranslation()
        val translation = downTranslation + event.x - downX
        main.translationX = if (open < 0) translation.coerceIn(open, 0f) else translation.coerceIn(0f, open)
    }

    private fun settle() {
        val open = openTranslation()
        val translation = mainView?.translationX ?: 0f
        moveTo(opened = open != 0f && abs(translation) > abs(open) / 2, animation = true)
    }

    companion object {
        private const val SETTLE_DURATION_MS = 300L
    }
}
