// Stand-in for the ViewAnimator library (not served here): chains property animations on views.
// animate(views) opens a group; translationY/alpha/scale/fadeIn/fadeOut add ObjectAnimators for
// each of its views, duration and repeatCount apply to the whole group, andAnimate opens another
// group that runs together with the first. start() plays all groups at once; onStart runs when
// they begin and onStop when the last one ends. Null views (e.g. a failed lookup) are skipped.
package com.github.florent37.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Property
import android.view.View

class ViewAnimator private constructor() {

    private val builders = mutableListOf<AnimationBuilder>()
    private var startListener: (() -> Unit)? = null
    private var stopListener: (() -> Unit)? = null

    internal fun addAnimationBuilder(views: Array<out View?>): AnimationBuilder =
        AnimationBuilder(this, views.filterNotNull()).also { builders.add(it) }

    internal fun onStart(listener: () -> Unit) {
        startListener = listener
    }

    internal fun onStop(listener: () -> Unit) {
        stopListener = listener
    }

    internal fun start(): ViewAnimator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(builders.flatMap { it.createAnimators() })
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startListener?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                stopListener?.invoke()
            }
        })
        animatorSet.start()
        return this
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View?): AnimationBuilder = ViewAnimator().addAnimationBuilder(views)
    }
}

class AnimationBuilder internal constructor(
    private val viewAnimator: ViewAnimator,
    private val views: List<View>,
) {
    private val animatedValues = mutableListOf<Pair<Property<View, Float>, FloatArray>>()
    private var duration: Long? = null
    private var repeatCount = 0

    fun duration(duration: Long): AnimationBuilder {
        this.duration = duration
        return this
    }

    fun repeatCount(repeatCount: Int): AnimationBuilder {
        this.repeatCount = repeatCount
        return this
    }

    fun translationY(vararg y: Float): AnimationBuilder = property(View.TRANSLATION_Y, y)

    fun alpha(vararg alpha: Float): AnimationBuilder = property(View.ALPHA, alpha)

    fun scale(vararg scale: Float): AnimationBuilder =
        property(View.SCALE_X, scale).property(View.SCALE_Y, scale)

    fun fadeIn(): AnimationBuilder = alpha(0f, 1f)

    fun fadeOut(): AnimationBuilder = alpha(1f, 0f)

    fun onStart(listener: () -> Unit): AnimationBuilder {
        viewAnimator.onStart(listener)
        return this
    }

    fun onStop(listener: () -> Unit): AnimationBuilder {
        viewAnimator.onStop(listener)
        return this
    }

    fun andAnimate(vararg views: View?): AnimationBuilder = viewAnimator.addAnimationBuilder(views)

    fun start(): ViewAnimator = viewAnimator.start()

    private fun property(property: Property<View, Float>, values: FloatArray): AnimationBuilder {
        animatedValues.add(property to values.copyOf())
        return this
    }

    internal fun createAnimators(): List<Animator> = views.flatMap { view ->
        animatedValues.map { (property, values) ->
            ObjectAnimator.ofFloat(view, property, *values).also { animator ->
                duration?.let { animator.duration = it }
                animator.repeatCount = repeatCount
            }
        }
    }
}
