/*
 * Screen where the user picks a cash source from a bottom-sheet list, types a custom source when
 * the chosen option asks for one, and sends the choice. Taps and text edits go straight to the
 * presenter. The presenter answers through the view methods here: it shows or hides the custom
 * input, enables the send button, sets the dropdown text and closes the screen after a successful
 * send. The fragment keeps no state of its own beyond the binding and the injected services.
 */
package pl.lorlalio.screen.account.giifformula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.addTextChangedListener
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentGiifFormulaBinding
import pl.lorlalio.di.ComponentsProvider

class GiifFormulaFragment : BaseMVPFragment<GiifFormulaPresenter, GiifFormulaView>(), GiifFormulaView {
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var communicationService: CommunicationService
    /**
     * Assigned only in initBiding, so initBiding must have run before initListeners or any view
     * callback reads it.
     */
    lateinit var binding: FragmentGiifFormulaBinding

    override fun getToolbarName(): String = resources.getString(R.string.giif_formula_title)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding =
        FragmentGiifFormulaBinding.inflate(layoutInflater).also { this.binding = it }

    /**
     * Fills both lateinit services; providePresenter reads communicationService, so it needs this
     * to have run first.
     */
    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // Each keystroke updates the presenter's stored custom text, which also rechecks whether
        // sending is allowed.
        binding.otherCashSourceTv.addTextChangedListener { presenter.onOtherSourceTextChanged(it) }
        binding.sendButton.setOnClickListener { onSendButtonClicked(it) }
        binding.dropdownTv.setOnClickListener { onDropdownClicked(it) }
    }

    private fun onSendButtonClicked(view: View) {
        presenter.onSendGiifClicked()
    }

    private fun onDropdownClicked(view: View) {
        presenter.onSelectGiifOptionClicked()
    }

    override fun providePresenter(): GiifFormulaPresenter = GiifFormulaPresenter(
        communicationService
    )

    override fun changeOtherCashSourceInputVisibility(isVisible: Boolean) {
        binding.otherCashSourceTv.setVisibleGone(isVisible)
    }

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        binding.sendButton.isEnabled = isEnabled
    }

    override fun showSelectGameTypeDialog(
        chooseDialogItems: List<ChooseDialogItem>,
        selectedItemId: Int
    ) {
        // The picker marks selectedItemId as the current choice; the presenter passes -1 when
        // nothing is chosen yet.
        ChooseBottomDialogFragment.getInstance(selectedItemId, chooseDialogItems, null).apply {
            // A null item reaches the presenter as a null id, which clears the selection: the
            // dropdown text becomes empty, the custom input is hidden and sending is disabled.
            onItemClickListener = { presenter.onGiifOptionSelected(it?.id) }
            show(this@GiifFormulaFragment.parentFragmentManager, null)
        }
    }

    override fun showSuccessInfoAndClose() {
        // Hides the keyboard before leaving so it does not stay open after the screen is popped.
        KeyboardUtil.hideKeyboard(requireActivity())
        activity?.onBackPressed()
        Toasty.success(
            requireContext(),
            resources.getString(R.string.giif_success_info),
            Toast.LENGTH_SHORT,
            true
        ).show()
    }

    override fun updateSelectedGiifOption(giifOptionText: String) {
        binding.dropdownTv.setText(giifOptionText)
    }
}
