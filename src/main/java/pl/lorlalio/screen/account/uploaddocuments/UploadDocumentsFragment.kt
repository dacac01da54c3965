/*
 * Screen where the user picks ID card or passport, types a document number and attaches photos.
 * Every input goes to UploadDocumentsPresenter, and the fragment shows whatever the presenter
 * pushes back through the UploadDocumentsView setters. initBiding creates the binding, initInjects
 * supplies the services that providePresenter hands to the presenter, and onViewCreated wires the
 * listeners. A radio check, a photo pick or removal, a text edit or the send tap each call one
 * presenter method, and the presenter answers with calls such as setSendButtonEnabled.
 */
package pl.lorlalio.screen.account.uploaddocuments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.addTextChangedListener
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.photopicker.PhotoPickInteractor
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.databinding.FragmentUploadDocumentsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog

class UploadDocumentsFragment : BaseMVPFragment<UploadDocumentsPresenter, UploadDocumentsView>(), UploadDocumentsView {

    /**
     * Assigned in initBiding; every listener and setter below reads it, so none of them may run
     * before the binding is inflated.
     */
    lateinit var binding: FragmentUploadDocumentsBinding

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Built with this fragment when the fragment is constructed; its pickPhoto callbacks pass the
     * chosen Uri on to the presenter.
     */
    private val photoPickInteractor = PhotoPickInteractor(this)

    private fun setupDocumentTypeListener() {
        binding.documentTypeRg.setOnCheckedChangeListener { _, id -> onDocumentTypeChecked(id) }
    }

    /**
     * Maps the checked radio id to a DocumentType; any other id, including the -1 a RadioGroup
     * reports when its check is cleared, throws an IllegalStateException.
     */
    private fun onDocumentTypeChecked(checkedRadioButtonId: Int) {
        val documentType = when (checkedRadioButtonId) {
            R.id.idCardRb -> DocumentType.ID_CARD
            R.id.passportRb -> DocumentType.PASSPORT
            else -> error { "Wrong radio button id" }
        }
        presenter.updateDocumentType(documentType)
    }

    private fun onSendClicked(view: View) {
        presenter.sendDocuments()
    }

    /**
     * Adding a photo goes through photoPickInteractor and passes the result to the presenter.
     * Removing passes null, which clears that side and re-checks whether sending is allowed.
     */
    private fun initPhotoListeners() {
        binding.firstSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto { presenter.updateFirstPhoto(it) }
        }
        binding.secondSidePhoto.onAddImageClickListener = {
            photoPickInteractor.pickPhoto { presenter.updateSecondPhoto(it) }
        }
        binding.firstSidePhoto.onRemoveImageClickListener = {
            presenter.updateFirstPhoto(null)
        }
        binding.secondSidePhoto.onRemoveImageClickListener = {
            presenter.updateSecondPhoto(null)
        }
    }

    private fun initListeners() {
        setupDocumentTypeListener()
        binding.sendButton.setOnClickListener { onSendClicked(it) }
        initPhotoListeners()
        binding.inputFieldEt.addTextChangedListener {
            presenter.onTextChanged(it)
        }
    }

    override fun getToolbarName(): String? = resources.getString(R.string.send_documents_title)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentUploadDocumentsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * Reads the lateinit services, so initInjects must have run first; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun providePresenter() = UploadDocumentsPresenter(communicationService, resourcesProvider)

    override fun setDocumentNumberInputText(documentNumber: String) {
        binding.inputFieldEt.setText(documentNumber)
    }

    /**
     * RadioGroup.check fires the change listener when the id differs from the one already checked.
     * That leads through onDocumentTypeChecked to presenter.updateDocumentType, which also
     * refreshes the second photo's visibility and the first photo's title.
     */
    override fun setDocumentType(documentType: DocumentType) {
        binding.documentTypeRg.check(
            when (documentType) {
                DocumentType.ID_CARD -> R.id.idCardRb
                DocumentType.PASSPORT -> R.id.passportRb
            }
        )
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

    /**
     * Leaves the screen with onBackPressed first, then shows the failure dialog on
     * parentFragmentManager; showSuccessDialog follows the same order.
     */
    override fun showErrorDialog() {
        activity?.onBackPressed()
        InfoDialog.getFailedInstance(
            resources.getString(R.string.send_document_failed_title),
            resources.getString(R.string.send_document_failed_description)
        ).show(parentFragmentManager, null)
    }

    override fun showSuccessDialog() {
        activity?.onBackPressed()
        InfoDialog.getSuccessInstance(
            resources.getString(R.string.send_documents_success_title),
            resources.getString(R.string.send_documents_success_description)
        ).show(parentFragmentManager, null)
    }
}
