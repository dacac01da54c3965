/*
 * Shows a dialog with a title, an optional description and an optional image, all read from the
 * argument bundle that the companion factories build. onCreateView clears the window background
 * and inflates the binding. onViewCreated then applies the arguments and makes the close icon
 * dismiss the dialog. The failed and success factories differ from getInstance only in the
 * drawable they pass. An image id of -1 means the layout's own image is kept.
 */
package pl.lorlalio.screen.common.dialogs.infodialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import pl.lorlalio.R
import pl.lorlalio.databinding.DialogInfoBinding

class InfoDialog : AppCompatDialogFragment() {

    private lateinit var binding: DialogInfoBinding

    private fun applyArguments() {
        arguments?.let {
            binding.titleTv.setText(it.getString("title_key"))
            // A null description hides the text view rather than leaving an empty gap.
            it.getString("description_key")?.let { desc ->
                binding.descriptionTv.setText(desc)
            } ?: run { binding.descriptionTv.visibility = View.GONE }
            // -1 is the factory default, so setImageRes only runs when a caller passed a real
            // drawable id.
            val imageResId = it.getInt("image_res")
            if (imageResId != -1) setImageRes(imageResId)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background lets only the inflated layout's own shape show behind
        // its content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments()
        binding.cancelIv.setOnClickListener { dismissOnClick(it) }
    }

    /**
     * Needs binding, so it only works after onCreateView; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun setImageRes(resId: Int) {
        binding.logoIv.setImageResource(resId)
    }

    companion object {

        fun getInstance(title: String, description: String?, imageResId: Int = -1): InfoDialog {
            val dialog = InfoDialog()
            val args = Bundle().apply {
                putString("title_key", title)
                putString("description_key", description)
                putInt("image_res", imageResId)
            }
            dialog.arguments = args
            return dialog
        }

        fun getFailedInstance(title: String, description: String?): InfoDialog {
            return getInstance(title = title, description = description, imageResId = R.drawable.ic_error)
        }

        fun getSuccessInstance(title: String, description: String?): InfoDialog {
            return getInstance(title = title, description = description, imageResId = R.drawable.tick_green)
        }
    }
}
