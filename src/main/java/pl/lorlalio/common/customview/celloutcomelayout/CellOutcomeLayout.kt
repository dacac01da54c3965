/*
 * Custom view for one game outcome cell with three display states: loading (shimmer), blocked
 * (lock icon on a white background) and value (price text). Each state method sets its own
 * visibilities and the enabled and focusable flags, so a caller changes state by calling one
 * method. setOutcomeType and animateRiseIcon add a type label and an up or down arrow on top of
 * that state. An arrow can blink for a given time, and a delayed callback then clears the
 * animation.
 */
package pl.lorlalio.common.customview.celloutcomelayout

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellGameOutcomeBinding

class CellOutcomeLayout : ConstraintLayout {

    private var binding: CellGameOutcomeBinding =
        CellGameOutcomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one;
     * the posted callback stops the blinking after the given duration.
     */
    private fun startBlinking(context: Context, imageView: ImageView, durationForRiseAnimation: Long) {
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blinking_animation))
        Handler().postDelayed({ clearBlinking(imageView) }, durationForRiseAnimation)
    }

    /**
     * Enabled and focusable are switched together; the clickable flag itself is not touched.
     */
    private fun setLayoutClickable(isClickable: Boolean) {
        binding.outcomeLayout.isFocusable = isClickable
        binding.outcomeLayout.isEnabled = isClickable
    }

    fun animateRiseIcon(hasRise: Boolean?, durationForRiseAnimation: Long) {
        // A null hasRise hides both arrows; true shows only the up arrow and false only the down
        // arrow.
        binding.arrowIv.setVisibleGone(hasRise == false)
        binding.arrowUpIv.setVisibleGone(hasRise == true)

        // A zero or negative duration shows the arrow without blinking.
        if (hasRise == true && durationForRiseAnimation > 0) {
            startBlinking(binding.arrowUpIv.context, binding.arrowUpIv, durationForRiseAnimation)
        } else if (hasRise == false && durationForRiseAnimation > 0) {
            startBlinking(binding.arrowIv.context, binding.arrowIv, durationForRiseAnimation)
        }
    }

    fun setOutcomeBlocked() {
        binding.apply {
            shimmerFrameLayout.visibility = GONE
            blockedIv.visibility = VISIBLE
            outcomeValueTv.visibility = GONE
            outcomeTypeTv.visibility = GONE
            arrowIv.visibility = GONE
            arrowUpIv.visibility = GONE
        }
        setLayoutClickable(false)
        // Only the blocked state uses a plain white background; loading and value restore
        // bg_outcome.
        binding.outcomeLayout.setBackgroundColor(
            ContextCompat.getColor(context, R.color.white)
        )
    }

    fun setOutcomeLoading() {
        binding.apply {
            shimmerFrameLayout.visibility = VISIBLE
            blockedIv.visibility = GONE
            outcomeValueTv.visibility = GONE
            outcomeTypeTv.visibility = GONE
            arrowIv.visibility = GONE
            arrowUpIv.visibility = GONE
        }
        setLayoutClickable(false)
        // Only the loading state clears the selected flag; the other states leave it unchanged.
        isSelected = false
        binding.outcomeLayout.setBackgroundResource(R.drawable.bg_outcome)
    }

    fun setOutcomeType(type: String?) {
        // A null or blank type hides the label, but its text is still assigned.
        binding.outcomeTypeTv.setVisibleGone(!type.isNullOrBlank())
        binding.outcomeTypeTv.text = type
    }

    fun setOutcomeValue(value: Float) {
        binding.outcomeValueTv.text = value.formatToPriceText()
        // Hides the loading and blocked placeholders and leaves the type label and arrows as they
        // are.
        binding.apply {
            outcomeValueTv.visibility = VISIBLE
            blockedIv.visibility = GONE
            shimmerFrameLayout.visibility = GONE
            outcomeLayout.setBackgroundResource(R.drawable.bg_outcome)
        }
        setLayoutClickable(true)
    }

    companion object {
        /**
         * Called by the delayed callback from startBlinking to stop the animation on that view.
         */
        private fun clearBlinking(imageView: ImageView) {
            imageView.clearAnimation()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)
}
