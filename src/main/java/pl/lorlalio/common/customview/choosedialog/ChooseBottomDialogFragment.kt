/*
 * Shows a list of ChooseDialogItem options as radio buttons in a panel that slides up from the
 * bottom of the screen, and reports the option the user picks. getInstance stores the options, the
 * preselected id and an optional title in the arguments, and lazy properties read them back.
 * onViewCreated builds the buttons and title, then starts the slide-in animation. The close button
 * is shown only after that animation ends. Picking a different option calls onItemClickListener,
 * then dismiss slides the panel out before the dialog really closes.
 */
package pl.lorlalio.common.customview.choosedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.R
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.databinding.ViewSelectPromotionTypeBinding

typealias ChooseDialogItemClickListener = ((ChooseDialogItem?) -> Unit)
class ChooseBottomDialogFragment: AppCompatDialogFragment() {

    // Arguments are read on first access, so these must not be used before getInstance has set
    // them.
    private val selectedItemIdLazy = lazy { requireArguments().getInt(BUNDLE_SELECTED_ITEM_ID)  }
    private val chooseItemsLazy = lazy { (requireArguments().getParcelableArray(BUNDLE_CHOOSE_DIALOG_ITEM)?.filterIsInstance<ChooseDialogItem>()) ?: emptyList() }
    private val titleResLazy = lazy {
        // -1 marks a missing title, since getInstance leaves the key out when titleRes is null.
        requireArguments().getInt(BUNDLE_TITLE_RES, -1).takeIf { it != -1 }
    }

    private lateinit var binding: ViewSelectPromotionTypeBinding

    var onItemClickListener: ChooseDialogItemClickListener = DefaultItemClickListener

    private val selectedItemId: Int by selectedItemIdLazy
    private val items: List<ChooseDialogItem> by chooseItemsLazy
    private val titleRes: Int? by titleResLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated with no parent; the fragment attaches the returned root itself.
        binding = ViewSelectPromotionTypeBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alignToBottom()
        populateContent()

        showLayout()
    }

    private fun populateContent() {
        addItemButtons()
        updateTitle()
    }

    private fun addItemButtons() {
        items.forEach { item ->
            val radioButton = binding.typesRg.inflate(R.layout.view_promotion_type_radio_button) as AppCompatRadioButton

            radioButton.apply {
                text = item.name
                isEnabled = !item.isBlocked
                // Blocked items are disabled and drawn at half opacity; unblocked ones also lose
                // any compound drawables from the layout.
                alpha = if (item.isBlocked) 0.5f else 1f
                if (!item.isBlocked) {
                    radioButton.setCompoundDrawables(null, null, null, null)
                }
                id = item.id
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked && radioButton.id != selectedItemId) {
                        // If items share an id, this returns the first of them, not necessarily
                        // the button's own item.
                        val itemClicked = items.firstOrNull { it.id == item.id }
                        onItemClickListener.invoke(itemClicked)
                        dismiss()
                    }
                }
            }

            binding.typesRg.addView(radioButton)
        }

        // Runs after every listener is set, so the group starts with the current selection
        // checked.
        binding.typesRg.check(selectedItemId)
    }

    private fun updateCloseButton() {
        // The heights are only valid after layout, so this runs when the show animation stops. The
        // close button appears only when the options overflow the scroll area.
        if (binding.scrollView.height < binding.typesRg.height) {
            binding.closeButtonIv.isVisible = true
            binding.closeButtonIv.setOnClickListener(::onCloseClicked)
        } else {
            binding.closeButtonIv.isVisible = false
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun updateTitle() {
        // With no title the text view is hidden rather than left empty.
        titleRes?.let(binding.titleTv::setText) ?: run {
            binding.titleTv.isVisible = false
        }
    }

    fun showLayout() {
        // Slides the panel up from 1000 px below its resting place over 200 ms.
        ViewAnimator
            .animate(binding.chooseLayout)
            .translationY(1000f, 0f)
            .onStop(::onShowLayoutFinished)
            .duration(200)
            .start()
    }

    private fun onShowLayoutFinished() {
        updateCloseButton()
    }

    // Slides the panel down by the root's height first; super.dismiss runs only when the animation
    // stops, so picks and the close button close with the same animation.
    override fun dismiss() {
        ViewAnimator
            .animate(binding.chooseLayout)
            .translationY(0f, binding.root.height.toFloat())
            .onStop(::finishDismiss)
            .duration(200)
            .start()
    }

    private fun finishDismiss() {
        super.dismiss()
    }

    // No-op used until a caller sets onItemClickListener.
    private object DefaultItemClickListener: ChooseDialogItemClickListener {

        override fun invoke(selectedItem: ChooseDialogItem?) = onItemSelected(selectedItem)

        fun onItemSelected(selectedItem: ChooseDialogItem?) = Unit
    }

    companion object {
        private const val BUNDLE_CHOOSE_DIALOG_ITEM = "CHOOSE_DIALOG_ITEM"
        private const val BUNDLE_SELECTED_ITEM_ID = "SELECTED_ITEM_ID"
        private const val BUNDLE_TITLE_RES = "TITLE_RES"

        /**
         * Returns [ChooseBottomDialogFragment] object initialized with given params
         */
        fun getInstance(selectedItemId: Int, chooseDialogItems: List<ChooseDialogItem>, @StringRes titleRes: Int?): ChooseBottomDialogFragment {
            val dialogFragment = ChooseBottomDialogFragment()

            dialogFragment.arguments = BundleBuilder().apply {
                putInt(BUNDLE_SELECTED_ITEM_ID, selectedItemId)
                putParcelableArray(BUNDLE_CHOOSE_DIALOG_ITEM, chooseDialogItems.toTypedArray())
                titleRes?.let { putInt(BUNDLE_TITLE_RES, it) }
            }.build()

            return dialogFragment
        }
    }
}
