package pl.lorlalio.common.customview.couponbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import kotlin.jvm.JvmOverloads
import pl.lorlalio.R
import pl.lorlalio.databinding.ViewCouponButtonBinding

/**
 * A rounded coupon button with an optional icon before its text. The whole layout takes the
 * clicks; its children don't, so isClickable and the click listener work as on a plain view.
 */
class CouponButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCouponButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { applyAttributes(it) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CouponButtonLayout)
        try {
            ta.getString(R.styleable.CouponButtonLayout_couponButtonText)?.let { setText(it) }
            if (ta.hasValue(R.styleable.CouponButtonLayout_couponButtonColor)) {
                setBackground(ta.getColor(R.styleable.CouponButtonLayout_couponButtonColor, 0))
            }
            val iconRes = ta.getResourceId(R.styleable.CouponButtonLayout_couponButtonIcon, 0)
            // Without an icon the text stands alone.
            if (iconRes != 0) {
                binding.buttonIconIv.setImageResource(iconRes)
                binding.buttonIconIv.visibility = VISIBLE
            } else {
                binding.buttonIconIv.visibility = GONE
            }
        } finally {
            ta.recycle()
        }
    }

    fun setText(text: String) {
        binding.buttonTextTv.text = text
    }

    /**
     * Colours the button's rounded background; the shape stays.
     */
    fun setBackground(@ColorInt color: Int) {
        ViewCompat.setBackgroundTintList(binding.buttonBackground, ColorStateList.valueOf(color))
    }
}
