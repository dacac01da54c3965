/*
 * Shows one labeled figure of the coupon summary, with its name and starting value read from XML
 * attributes. When the attributes load, the value view gets a bold font and a 200 ms animation
 * duration. After each new value, setValue also sets the same text again without animation once
 * that duration has passed.
 */
package pl.lorlalio.common.customview.couponshortcutlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.lorlalio.R
import pl.lorlalio.common.utils.setBoldFont
import pl.lorlalio.databinding.ViewCouponInfoItemBinding

class CouponInfoItemLayout : LinearLayout {

    /**
     * Initialized before any secondary constructor body runs, so loadAttributes can already write
     * into the inflated children.
     */
    val binding = ViewCouponInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        loadAttributes(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        loadAttributes(attributeSet)
    }

    fun setValue(value: String) {
        // An identical value is skipped, so an unchanged figure does not restart its animation.
        if (value != binding.valueTv.text) {
            binding.valueTv.setText(value)
            // Re-set the value without animation once the rolling animation has finished
            binding.valueTv.postDelayed({
                binding.valueTv.setText(value, false)
            }, DEFAULT_VALUE_ANIMATION_DURATION)
        }
    }

    private fun loadAttributes(attributeSet: AttributeSet) {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.CouponInfoItemLayout, 0, 0)

        // Indices 0 and 1 are positions in the CouponInfoItemLayout styleable array, so they
        // follow its attribute order. An attribute that is not set yields null, which leaves the
        // value untouched but clears the name.
        val title = styledAttributes.getString(0)
        binding.nameTv.text = title

        val value = styledAttributes.getString(1)
        binding.valueTv.apply {
            value?.let { setText(it) }
            setBoldFont()
            setAnimationDuration(DEFAULT_VALUE_ANIMATION_DURATION)
        }

        styledAttributes.recycle()
    }

    companion object {

        private const val DEFAULT_VALUE_ANIMATION_DURATION = 200L
    }
}
