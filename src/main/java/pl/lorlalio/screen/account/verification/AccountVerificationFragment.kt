/*
 * Fragment for the account verification form, which collects an identity document type, a document
 * number, a bank account number and photos of one or two sides of the document. It sends every
 * user action (typing, spinner choice, photo pick or removal, send) to
 * AccountVerificationPresenter. The presenter calls back through the AccountVerificationView
 * methods to fill fields, show or hide errors, toggle the second photo input and the send button,
 * and report the result. Spinner positions line up with DocumentType ordinals in both directions,
 * so the adapter order must follow DocumentType.values().
 */
package pl.lorlalio.screen.account.verification

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.customview.spinner.ForbetSpinnerAdapter
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.photopicker.PhotoPickInteractor
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.communication.SelectableDataProvider
import pl.lorlalio.databinding.FragmentAccountVerificationBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog

class AccountVerificationFragment :
    BaseMVPFragment<AccountVerificationPresenter, AccountVerificationView>(),
    AccountVerificationView {

    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * Assigned only in initBiding. Every view method here dereferences it, so they all depend on
     * that call having run first.
     */
    private lateinit var binding: FragmentAccountVerificationBinding

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var selectableDataProvider: SelectableDataProvider

    /**
     * Built when the fragment object is constructed, before any view exists. Its pickPhoto
     * callbacks deliver the chosen photo to the presenter.
     */
    private val photoPickInteractor = PhotoPickInteractor(this)

    /**
     * Lazy, so the adapter is first created when setupDocumentTypes fills it in onViewCreated.
     */
    private val spinnerAdapter by lazy {
        ForbetSpinnerAdapter<AccountVerificationSpinnerItem>()
    }

    override fun getToolbarName() = resources.getString(R.string.account_verification_title)

    override fun hideBankAccountNumberError() {
        binding.bankAccountNumberInputField.hideError()
    }

    override fun hideDocumentNumberError() {
        binding.documentNumberInputField.hideError()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentAccountVerificationBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Phone input type brings up a numeric keypad for the bank account number.
        binding.bankAccountNumberInputField.setInputType(InputType.TYPE_CLASS_PHONE)
        setupDocumentTypes()
    }

    override fun setBankAccountNumber(bankAccountNumber: String) {
        binding.bankAccountNumberInputField.setText(bankAccountNumber)
    }

    override fun setDocumentNumberInputText(documentNumber: String) {
        binding.documentNumberInputField.setText(documentNumber)
    }

    override fun setDocumentType(documentType: DocumentType) {
        // Works only because the adapter lists items in DocumentType.values() order, making a
        // type's ordinal equal to its spinner position.
        binding.identityDocumentSpinner.setSelection(documentType.ordinal)
    }

    override fun setFirstPhotoTitle(title: String) {
        binding.firstSidePhoto.setTitle(title)
    }

    override fun setFirstSidePhoto(photoUri: Uri?) {
        binding.firstSidePhoto.setPhoto(photoUri)
    }

    override fun setSecondPictureInputVisibility(isVisible: Boolean) {
        binding.secondSidePhoto.setVisibleGone(isVisible)
    }

    override fun setSecondSidePhoto(photoUri: Uri?) {
        binding.secondSidePhoto.setPhoto(photoUri)
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    override fun showBankAccountNumberError(error: String) {
        binding.bankAccountNumberInputField.showError(error)
    }

    override fun showDocumentNumberError(error: String) {
        binding.documentNumberInputField.showError(error)
    }

    override fun showErrorDialog(message: String) {
        KeyboardUtil.hideKeyboard(requireActivity())
        val title = resources.getString(R.string.account_verification_error_title)
        InfoDialog.getFailedInstance(title, message).show(parentFragmentManager, null)
        // The host is asked to show the user account view right after the dialog opens, so both
        // the error and success paths leave this form.
        communicationListener.invoke(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
    }

    override fun showSuccessDialog() {
        KeyboardUtil.hideKeyboard(requireActivity())
        val title = resources.getString(R.string.account_verification_success_title)
        val message = resources.getString(R.string.account_verification_success_description)
        InfoDialog.getSuccessInstance(title, message).show(parentFragmentManager, null)
        communicationListener.invoke(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
    }

    private fun initListeners() {
        setupDocumentTypeSpinner()
        binding.sendButton.setOnClickListener { presenter.onSendDocumentsClicked() }
        setupPhotoListeners()
        // The method references pass each changed text straight to the presenter, which can
        // validate it and call show or hide error methods.
        binding.documentNumberInputField.setOnTextChangeListener(presenter::onDocumentNumberChanged)
        binding.bankAccountNumberInputField.setOnTextChangeListener(presenter::onAccountNumberChanged)
    }

    private fun setupDocumentTypes() {
        // Mapping values() in declaration order keeps position equal to ordinal. For example, the
        // item at position 2 wraps DocumentType.values()[2].
        spinnerAdapter.items =
            DocumentType.values().map { AccountVerificationSpinnerItem(it, resources) }
        binding.identityDocumentSpinner.adapter = spinnerAdapter
        // Refreshes the spinner with the items that were just assigned.
        spinnerAdapter.notifyDataSetChanged()
    }

    private fun setupDocumentTypeSpinner() {
        binding.identityDocumentSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Turns the position back into a type by indexing values(), which relies on the
                // same position-to-ordinal invariant.
                presenter.updateDocumentType(DocumentType.values()[position])
            }

            // Left empty, so the presenter keeps whatever document type it last received.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupPhotoListeners() {
        // The presenter gets the photo only when pickPhoto invokes its callback. If no photo is
        // delivered, the presenter's state is left unchanged.
        binding.firstSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto {
                presenter.updateFirstPhoto(it)
            }
        }
        binding.secondSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto {
                presenter.updateSecondPhoto(it)
            }
        }

        // Passing null clears the stored photo for that side, as opposed to replacing it.
        binding.firstSidePhoto.onRemoveImageClickListener = {
            presenter.updateFirstPhoto(null)
        }
        binding.secondSidePhoto.onRemoveImageClickListener = {
            presenter.updateSecondPhoto(null)
        }
    }

    /**
     * Reads the injected services, so it depends on initInjects having run before the presenter is
     * created.
     */
    override fun providePresenter() = AccountVerificationPresenter(communicationService, resourcesProvider)
}
