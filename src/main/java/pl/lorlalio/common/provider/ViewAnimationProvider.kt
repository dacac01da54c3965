/*
 * Fades one View in or out with ViewAnimator and keeps the running fade in animationType. fadeIn
 * and fadeOut set the type before they start. The stop callback resets the type to NONE and sets
 * the final visibility, so a repeated call in the same direction is ignored while that fade runs.
 */
package pl.lorlalio.common.provider

import android.view.View
import com.github.florent37.viewanimator.ViewAnimator

class ViewAnimationProvider(
    val view: View
) {
    enum class AnimationType {
        FADE_IN,
        FADE_OUT,
        NONE
    }

    private var animationType: AnimationType = AnimationType.NONE
    var currentAnimationType: AnimationType
        get() = animationType
        set(value) {
            animationType = value
        }

    /**
     * This value is read when each fade starts, so changing it only affects later fades.
     */
    var animationDuration: Long = 300

    private fun showViewOnStop() {
        this.animationType = AnimationType.NONE
        view.visibility = View.VISIBLE
    }

    private fun hideViewOnStop() {
        this.animationType = AnimationType.NONE
        view.visibility = View.GONE
        // Alpha is restored after the fade to zero, so a view that is shown again is not left
        // transparent.
        view.alpha = 1f
    }

    fun fadeIn() {
        // This is skipped during a fade-in or when the view is already VISIBLE. The view stays
        // VISIBLE during a fade-out, so fadeIn does nothing then.
        if (animationType != AnimationType.FADE_IN && view.visibility != View.VISIBLE) {
            animationType = AnimationType.FADE_IN
            ViewAnimator.animate(view).fadeIn()
                .duration(animationDuration)
                .onStop {
                    showViewOnStop()
                }
                .start()
        }
    }

    fun fadeOut() {
        // An INVISIBLE view is still faded out and ends up GONE.
        if (animationType != AnimationType.FADE_OUT && view.visibility != View.GONE) {
            animationType = AnimationType.FADE_OUT
            ViewAnimator.animate(view).fadeOut()
                .duration(animationDuration)
                .onStop {
                    hideViewOnStop()
                }
                .start()
        }
    }

    companion object
}
