/*
 * Loading view that inflates its layout into itself, can take its title from an XML attribute, and
 * marks itself clickable and focusable. Every constructor inflates the binding before anything
 * else touches it, because setTitle writes to the lateinit binding.
 */
package pl.lorlalio.common.customview.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.res.use
import pl.lorlalio.R
import pl.lorlalio.databinding.ViewLoadingBinding

class ForbetLoadingView : RelativeLayout {

    private lateinit var binding: ViewLoadingBinding
    
    constructor(context: Context) : super(context) {
        initBinding()
        makeInteractive()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        attrs?.let(this::applyAttributes)
        makeInteractive()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
        attrs?.let(this::applyAttributes)
        makeInteractive()
    }

    private fun initBinding() {
        binding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun makeInteractive() {
        // A clickable view consumes touch events, so taps on the loader don't fall through to
        // views behind it.
        isClickable = true
        isFocusable = true
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Reads index 0 of the styleable, and use recycles the typed array afterwards; if the
        // value is missing, the layout's title stays.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ForbetLoadingView, 0, 0).use {
            it.getString(0)?.let { text ->
                setTitle(text)
            }
        }
    }

    fun setTitle(title: String) {
        binding.loadingTitleTv.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.loadingTitleTv.setText(title)
    }
}
