/*
 * Empty-list placeholder showing a logo, a title and a subtitle. Each can be set from XML
 * attributes or through overloads that take either values or resource ids. Constructors inflate
 * the binding first and only then apply attributes, because every setter writes to a view held by
 * the binding. The binding is public, so callers can also reach the child views directly.
 */
package pl.lorlalio.common.customview.placeholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import pl.lorlalio.R
import pl.lorlalio.databinding.ViewEmptyListPlaceholderBinding

class EmptyListPlaceholder : ConstraintLayout {
    val binding: ViewEmptyListPlaceholderBinding

    constructor(context: Context) : super(context) {
        binding = ViewEmptyListPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewEmptyListPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let(this::applyAttributes)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewEmptyListPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let(this::applyAttributes)
        setupViews()
    }

    private fun setupViews() {
    }

    /**
     * Index 2 feeds the title, 1 the subtitle and 0 the logo; any attribute left unset keeps
     * whatever the inflated layout already shows.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyListPlaceholder, 0, 0).use {
            it.getString(2)?.let { text ->
                setTitle(text)
            }
            it.getString(1)?.let { text ->
                setSubtitle(text)
            }
            it.getDrawable(0)?.let { drawable ->
                setLogoImage(drawable)
            }
        }
    }

    /**
     * Both the Drawable overload and the resource-id overload replace the current image; with the
     * resource-id variants, callers can pass R references without resolving them first.
     */
    fun setLogoImage(drawable: Drawable) {
        binding.placeholderLogoIv.setImageDrawable(drawable)
    }

    fun setSubtitle(subtitle: String) {
        binding.placeholderSubtitleTv.text = subtitle
    }

    fun setTitle(title: String) {
        binding.placeholderTitleTv.text = title
    }

    fun setLogoImage(@DrawableRes drawable: Int) {
        binding.placeholderLogoIv.setImageResource(drawable)
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        binding.placeholderSubtitleTv.setText(subtitle)
    }

    fun setTitle(@StringRes title: Int) {
        binding.placeholderTitleTv.setText(title)
    }
}
