/*
 * A bordered message box whose icon, tint and text are set from XML attributes or from code. The
 * init block inflates the layout before reading attributes, because setTextRes and setType write
 * into the binding. setType colors both the frame background and the icon through setFrameColor.
 * setClickable switches the text between tappable links and plain scrolling.
 */
package pl.lorlalio.common.customview.warningframe

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import pl.lorlalio.R
import pl.lorlalio.databinding.ViewWarningFrameBinding

open class WarningFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflateBinding()

        attrs?.let {
            applyAttributes(it)
        }
    }

    lateinit var binding: ViewWarningFrameBinding

    private fun inflateBinding() {
        binding = ViewWarningFrameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.WarningFrameView,
                0, 0
            )
            .apply {
                try {
                    // index 0: text resource, index 1: frame type
                    getResourceId(0, -1).takeIf {
                        it != -1
                    }?.let {
                        setTextRes(it)
                    }
                    // With no type attribute the default is WARNING's ordinal, so a frame declared
                    // in XML with attributes gets WARNING styling.
                    val typeIndex = getInt(
                        1,
                        WarningFrameType.WARNING.ordinal
                    )

                    setType(WarningFrameType.values()[typeIndex])

                } finally {
                    // recycle runs in finally, so the TypedArray is returned even if reading or
                    // applying a value throws.
                    recycle()
                }
            }
    }

    private fun setFrameColor(color: Int) {
        binding.warningFrame.backgroundTintList = ColorStateList.valueOf(color)
        binding.warningIv.setColorFilter(color)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.warningTitleTv.isClickable = clickable
        // LinkMovementMethod lets taps on link spans fire; ScrollingMovementMethod allows
        // scrolling but does not follow links.
        binding.warningTitleTv.movementMethod = if (clickable) {
            LinkMovementMethod.getInstance()
        } else {
            ScrollingMovementMethod.getInstance()
        }
        binding.warningTitleTv.isFocusable = clickable
    }

    fun setText(text: String) {
        binding.warningTitleTv.text = text
    }

    fun setText(text: SpannableString){
        binding.warningTitleTv.setText(text)
    }

    fun setTextRes(textRes: Int) {
        binding.warningTitleTv.setText(
            SpannableString(
                Html.fromHtml(resources.getString(textRes))
            ),
            TextView.BufferType.SPANNABLE
        )
        // Setting LinkMovementMethod here makes HTML links tappable even after an earlier
        // setClickable(false), until setClickable is called again.
        binding.warningTitleTv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setType(type: WarningFrameType) {
        binding.warningIv.setImageResource(type.iconRes)
        setFrameColor(
            ContextCompat.getColor(
                context,
                type.frameColorRes
            )
        )
    }

    companion object
}
