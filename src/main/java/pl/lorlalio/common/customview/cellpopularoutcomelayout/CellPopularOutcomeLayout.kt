/*
 * Shows one outcome cell with an optional name, a price value that can be swapped for a blocked
 * icon, and an up or down arrow chosen by a nullable flag that can blink for a set time.
 * setOutcomeBlocked and setOutcomeValue each set the value, background and clickability, so
 * whichever runs last decides the cell's state.
 */
package pl.lorlalio.common.customview.cellpopularoutcomelayout

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellPopularGameOutcomeBinding

class CellPopularOutcomeLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellPopularGameOutcomeBinding =
        CellPopularGameOutcomeBinding.inflate(LayoutInflater.from(context), this, true)

    // The animation is stopped after durationForRiseAnimation ms by a posted clear. Handler()
    // binds to the calling thread's Looper, so this must run on a thread that has one, such as the
    // main thread.
    private fun startBlinkingAnimation(context: Context, imageView: ImageView, durationForRiseAnimation: Long) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.blinking_animation)
        imageView.startAnimation(animation)

        Handler().postDelayed({ clearImageAnimation(imageView) }, durationForRiseAnimation)
    }

    private fun clearImageAnimation(imageView: ImageView) {
        imageView.clearAnimation()
    }

    // Inside with, this is the Boolean, so the view is reached through the labelled this. Only
    // focusable and enabled are set, not the clickable property.
    private fun setLayoutClickable(isClickable: Boolean) = with(isClickable) {
        this@CellPopularOutcomeLayout.isFocusable = this
        this@CellPopularOutcomeLayout.isEnabled = this
    }

    // true picks the up arrow and false the down arrow, while null passes false to both. A
    // duration of zero or less shows the arrow without blinking; for example, true with 500 makes
    // the up arrow blink for 500 ms.
    fun animateRiseIcon(hasRise: Boolean?, durationForRiseAnimation: Long) {
        binding.arrowIv.setVisibleGone(hasRise == false)
        binding.arrowUpIv.setVisibleGone(hasRise == true)

        if (hasRise == true && durationForRiseAnimation > 0) {
            startBlinkingAnimation(binding.arrowUpIv.context, binding.arrowUpIv, durationForRiseAnimation)
        } else if (hasRise == false && durationForRiseAnimation > 0) {
            startBlinkingAnimation(binding.arrowIv.context, binding.arrowIv, durationForRiseAnimation)
        }
    }

    // INVISIBLE rather than GONE keeps the value's space in the layout, so the cell size holds
    // while blocked.
    fun setOutcomeBlocked() {
        binding.blockedIv.visibility = View.VISIBLE
        binding.outcomeValueTv.visibility = View.INVISIBLE
        binding.arrowIv.visibility = View.GONE
        binding.arrowUpIv.visibility = View.GONE
        setLayoutClickable(false)
        binding.outcomeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    // A null name turns visibility off and clears the text.
    fun setOutcomeName(type: String?) {
        binding.outcomeNameTv.setVisibleGone(type != null)
        binding.outcomeNameTv.text = type
    }

    // Arrows are left untouched, so arrows hidden by setOutcomeBlocked stay hidden until
    // animateRiseIcon runs again.
    fun setOutcomeValue(value: Float) {
        binding.outcomeValueTv.text = value.formatToPriceText()
        binding.outcomeValueTv.visibility = View.VISIBLE
        binding.blockedIv.visibility = View.GONE
        binding.outcomeLayout.setBackgroundResource(R.drawable.bg_popular_outcome)
        setLayoutClickable(true)
    }
}
