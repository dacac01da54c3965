/*
 * Custom view with a photo preview, a title, an optional required marker and an add/remove button.
 * setPhoto loads or resets the preview, swaps the button icon and sets the hasPhoto flag. A click
 * on the button then calls the remove listener when a photo is shown and the add listener
 * otherwise, while a click on the whole layout always calls the add listener. The constructors
 * that take an AttributeSet wire the clicks and then read the title and required flag from XML.
 */
package pl.lorlalio.common.customview.addphotolayout

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import pl.lorlalio.R
import pl.lorlalio.databinding.ViewAddPhotoBinding

class AddPhotoLayout : ConstraintLayout {

    /**
     * Set only by setPhoto; decides which listener a click on the button calls.
     */
    private var hasPhoto = false

    /**
     * Inflated as a property initializer, which runs before any constructor body, so init and
     * applyAttributes can already use it.
     */
    private val binding: ViewAddPhotoBinding = ViewAddPhotoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Both listeners default to no-ops, so clicks made before a caller assigns them do nothing.
     */
    var onRemoveImageClickListener: () -> Unit = {}
    var onAddImageClickListener: () -> Unit = {}

    private fun init() {
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.addPhotoIv.setOnClickListener { onAddPhotoClick(this) }
        binding.addPhotoLayout.setOnClickListener { onPhotoLayoutClick(this) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AddPhotoLayout, 0, 0)
        try {
            // Styleable index 1 is read as the title and index 0 as the required flag; a missing
            // title leaves the current text unchanged.
            ta.getString(1)?.let {
                setTitle(it)
            }

            val isRequired = ta.getBoolean(0, false)
            binding.isRequiredTv.visibility = if (isRequired) VISIBLE else GONE
        } finally {
            // Done in finally so the TypedArray is recycled even if reading an attribute throws.
            ta.recycle()
        }
    }

    fun setPhoto(photoUri: Uri?) {
        if (photoUri != null) {
            // The preview is center-cropped and then given rounded corners with a 16-pixel radius.
            Glide.with(context).load(photoUri).transform(CenterCrop(), RoundedCorners(16))
                .into(binding.photoIv)
            binding.addPhotoIv.setImageResource(R.drawable.ic_delete)
            hasPhoto = true
        } else {
            binding.photoIv.setImageResource(R.drawable.ic_document_photo)
            binding.addPhotoIv.setImageResource(R.drawable.ic_add_green)
            hasPhoto = false
        }
    }

    fun setTitle(title: String) {
        binding.photoNameTv.text = title
    }

    companion object {
        private fun onAddPhotoClick(container: AddPhotoLayout) {
            val listener = if (container.hasPhoto) container.onRemoveImageClickListener
            else container.onAddImageClickListener
            listener.invoke()
        }

        private fun onPhotoLayoutClick(container: AddPhotoLayout) =
            container.onAddImageClickListener.invoke()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
        applyAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        init()
        applyAttributes(attributeSet)
    }
}
