/*
 * Keeps the form state in UploadDocumentsViewModel and keeps the attached view in step with it.
 * Each update method changes one field, pushes it to the view and recomputes whether the send
 * button is enabled. sendDocuments shows loading, turns the stored Uris into files and uploads
 * them through communicationService on IO schedulers. When the upload finishes or fails, loading
 * is hidden and the matching dialog is shown. onAttachView replays the whole state, so a
 * re-attached view shows the same form; view? calls are skipped while no view is attached.
 */
package pl.lorlalio.screen.account.uploaddocuments

import android.net.Uri
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.toFile
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.communication.RxTransformers

class UploadDocumentsPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<UploadDocumentsView>() {

    val viewModel = UploadDocumentsViewModel()

    private fun onSendError(throwable: Throwable) {
        view?.hideLoading()
        view?.showErrorDialog()
    }

    private fun onSendSuccess() {
        view?.hideLoading()
        view?.showSuccessDialog()
    }

    /**
     * For an ID card the second side's file goes in the third argument and the first side's file
     * in the fourth; a null Uri yields a null file.
     */
    private fun uploadIdCardDocuments() {
        val documentType = viewModel.documentType
        val documentNumber = viewModel.documentNumber
        val secondFile = viewModel.secondSideUri?.toFile()
        val firstFile = viewModel.firstSideUri?.toFile()
        communicationService.uploadFiles(documentType, documentNumber, secondFile, firstFile)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onSendSuccess, ::onSendError)
    }

    private fun uploadPassportDocuments() {
        val documentType = viewModel.documentType
        val documentNumber = viewModel.documentNumber
        val firstFile = viewModel.firstSideUri?.toFile()
        // A passport sends only the first side, with null in the other file slot.
        communicationService.uploadFiles(documentType, documentNumber, firstFile, null)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onSendSuccess, ::onSendError)
    }

    private fun updateFirstPhotoTitle() {
        view?.setFirstPhotoTitle(
            title = resourcesProvider.getString(
                when (viewModel.documentType) {
                    DocumentType.ID_CARD -> R.string.document_first_side
                    DocumentType.PASSPORT -> R.string.passport_data
                }
            )
        )
    }

    private fun updateSendButtonState() {
        sendToView { applySendButtonEnabled(it) }
    }

    /**
     * The enabled state follows isAllowedToSendData. For example, a passport with a first photo
     * and the number "AB1" gives true even without a second photo.
     */
    private fun applySendButtonEnabled(view: UploadDocumentsView) {
        view.setSendButtonEnabled(viewModel.isAllowedToSendData())
    }

    /**
     * Restores every stored field. setDocumentType can fire the fragment's radio listener and so
     * lead to updateDocumentType.
     */
    private fun renderView(view: UploadDocumentsView) {
        view.setDocumentType(viewModel.documentType)
        view.setFirstSidePhoto(viewModel.firstSideUri)
        view.setSecondSidePhoto(viewModel.secondSideUri)
        view.setDocumentNumberInputText(viewModel.documentNumber)
    }

    fun onTextChanged(text: String) {
        viewModel.documentNumber = text
        updateSendButtonState()
    }

    fun sendDocuments() {
        view?.showLoading()
        when (viewModel.documentType) {
            DocumentType.ID_CARD -> uploadIdCardDocuments()
            DocumentType.PASSPORT -> uploadPassportDocuments()
        }
    }

    fun updateDocumentType(documentType: DocumentType) {
        viewModel.documentType = documentType
        // The second photo input is shown only for ID_CARD.
        view?.setSecondPictureInputVisibility(isVisible = viewModel.documentType == DocumentType.ID_CARD)
        updateFirstPhotoTitle()
        updateSendButtonState()
    }

    fun updateFirstPhoto(firstPhotoUri: Uri?) {
        viewModel.firstSideUri = firstPhotoUri
        view?.setFirstSidePhoto(viewModel.firstSideUri)
        updateSendButtonState()
    }

    fun updateSecondPhoto(secondPhotoUri: Uri?) {
        viewModel.secondSideUri = secondPhotoUri
        view?.setSecondSidePhoto(viewModel.secondSideUri)
        updateSendButtonState()
    }

    override fun onAttachView(view: UploadDocumentsView) {
        super.onAttachView(view)

        renderView(view)
    }
}
