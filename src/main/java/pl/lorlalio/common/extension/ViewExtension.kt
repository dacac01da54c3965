/*
 * Extension helpers for Android views: finding the hosting Activity of a Context, inflating child
 * layouts, scrolling a list so its last item sits at the bottom, tinting backgrounds, converting
 * dp to pixels, changing layout params and switching visibility with or without a fade. Both
 * animated visibility setters share the private fade helpers, which differ in timing: fade-in
 * makes the view visible when the animation starts, while fade-out hides it only when the
 * animation ends.
 */
package pl.lorlalio.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R

fun Context.getActivity(): Activity? {
    var context: Context? = this
    // Walks down the wrapper chain through baseContext and returns null once it reaches a context
    // that is not a ContextWrapper.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun ViewGroup.inflate(layoutRes: Int): View {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // returned view itself.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun RecyclerView.scrollToBottom(paddingOffset: Int) {
    val manager = layoutManager as? LinearLayoutManager
    // Index of the last item, or -1 for an empty adapter; the adapter must be set before calling,
    // or !! throws.
    val size = adapter!!.itemCount - 1
    // The first jump brings the last item into the layout so it can be found by position after the
    // next layout pass.
    manager?.scrollToPositionWithOffset(size, 0)
    // post defers the second step until after layout, when the item's measured height is known.
    post { scrollAfterLayout(manager, size, paddingOffset) }
}

// Aligns the last item with the bottom edge once its height is known.
private fun RecyclerView.scrollAfterLayout(manager: LinearLayoutManager?, size: Int, paddingOffset: Int) {
    val itemView = manager?.findViewByPosition(size)
    if (itemView != null) {
        // Example: a 1000 px list, a 200 px item and padding 16 give offset 784, so the item's
        // bottom lands 16 px above the list's bottom.
        val offset = measuredHeight - itemView.measuredHeight - paddingOffset
        manager?.scrollToPositionWithOffset(size, offset)
    }
}

fun View.setBackgroundResWithColor(@DrawableRes backgroundRes: Int, @ColorRes colorRes: Int?) {
    val button = ContextCompat.getDrawable(context, backgroundRes)
    // mutate keeps the tint on this drawable from changing other users of the same resource
    // drawable.
    val buttonWrapped = button!!.mutate()
    if (colorRes != null) {
        DrawableCompat.setTint(buttonWrapped, ContextCompat.getColor(context, colorRes))
    } else {
        // A null colour clears any earlier tint.
        DrawableCompat.setTintList(buttonWrapped, null)
    }
    background = buttonWrapped
}

/**
 * Uses system display metrics, so the density comes from the device, not from a given context; for
 * example, 8 dp at density 2.0 gives 16 px, and toInt drops any fraction.
 */
val Number.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

fun View.setMargins(start: Int, end: Int, top: Int, bottom: Int) {
    // Does nothing when the params hold no margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.marginStart = start
        p.marginEnd = end
        p.topMargin = top
        p.bottomMargin = bottom
        // Reassigning the params makes the view request a new layout.
        layoutParams = p
    }
}

/**
 * A null argument keeps that dimension as it is.
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    layoutParams.also {
        if (width != null) {
            it.width = width
        }
        if (height != null) {
            it.height = height
        }
        layoutParams = it
    }
}

fun View.setVisibleGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleGoneWithAnimation(
    visible: Boolean,
    onAnimationFinished: () -> Unit = {},
    duration: Long? = null,
) {
    val visibility = if (visible) View.VISIBLE else View.GONE
    // Stops any fade still running before a new one starts.
    clearAnimation()

    // Animates only when the visibility really changes; otherwise the callback runs at once.
    if (visibility != getVisibility()) {
        if (visibility == View.VISIBLE) {
            fadeIn(onAnimationFinished, duration, visibility)
        } else {
            fadeOut(onAnimationFinished, duration, View.GONE)
        }
    } else {
        onAnimationFinished()
    }
}

fun View.setVisibleInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleInvisibleWithAnimation(
    visible: Boolean,
    onAnimationFinished: () -> Unit = {},
    duration: Long? = null,
) {
    val visibility = if (visible) View.VISIBLE else View.INVISIBLE
    clearAnimation()

    if (visibility != getVisibility()) {
        if (visibility == View.VISIBLE) {
            fadeIn(onAnimationFinished, duration, visibility)
        } else {
            // Unlike the GONE variant, INVISIBLE keeps the view's layout space.
            fadeOut(onAnimationFinished, duration, View.INVISIBLE)
        }
    } else {
        onAnimationFinished()
    }
}

private fun View.fadeIn(
    callback: () -> Unit,
    duration: Long?,
    visibility: Int,
) {
    val fadeInAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.fast_fade_in
    )
    // A null duration keeps the duration from the animation resource.
    if (duration != null) {
        fadeInAnimation.duration = duration
    }
    fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // Shown at the start so the fade-in is seen on screen.
            setVisibility(visibility)
        }

        override fun onAnimationEnd(animation: Animation?) {
            callback()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // nothing should happen here
        }
    })
    startAnimation(fadeInAnimation)
}

private fun View.fadeOut(
    callback: () -> Unit,
    duration: Long?,
    visibility: Int,
) {
    val fadeOutAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.fast_fade_out
    )
    if (duration != null) {
        fadeOutAnimation.duration = duration
    }
    fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // should be called on end
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Hidden only at the end, so the fade-out stays visible while it runs.
            setVisibility(visibility)
            callback()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // nothing should happen here
        }
    })
    startAnimation(fadeOutAnimation)
}
