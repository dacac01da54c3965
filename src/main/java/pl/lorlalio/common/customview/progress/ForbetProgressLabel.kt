/*
 * Shimmering placeholder label that cross-fades itself out and a target view in once content is
 * ready. Construction inflates the binding and may recolor the inner progress view from an
 * attribute. hideProgress runs two 500 ms fades together; when they stop, it stops the shimmer and
 * removes the label from layout.
 */
package pl.lorlalio.common.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.ViewForbetProgressLabelBinding

class ForbetProgressLabel : ShimmerFrameLayout {

    private lateinit var binding: ViewForbetProgressLabelBinding

    constructor(context: Context?) : super(context) {
        initBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        attrs?.let(this::applyAttributes)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
        attrs?.let(this::applyAttributes)
    }

    private fun initBinding() {
        binding = ViewForbetProgressLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ForbetProgressLabel, 0, 0).use {
            // Index 1 holds a color resource id, and 0 means it is not set, so the layout's
            // background stays.
            val colorId = it.getResourceId(1, 0)
            if (colorId != 0) binding.progressView.setBackgroundColor(ContextCompat.getColor(context, colorId))
        }
    }

    fun hideProgress(viewId: Int) {
        // The target is looked up from the whole view tree rather than only inside this label, so
        // any view in the same hierarchy can be revealed.
        rootView.findViewById<View>(viewId).let { view ->
            if(visibility == VISIBLE) {
                ViewAnimator.animate(this)
                        .duration(500)
                        .fadeOut()
                        .onStart { makeVisible(view) }
                        .andAnimate(view)
                        .duration(500)
                        .fadeIn()
                        .onStop { finishHide(this) }
                        .start()
            }
        }
    }

    private fun stopAndHide() {
        stopShimmer()
        setVisibleGone(false)
    }

    companion object {
        private fun makeVisible(view: View?) {
            view?.visibility = VISIBLE
        }

        private fun finishHide(label: ForbetProgressLabel) {
            label.stopAndHide()
        }
    }
}
