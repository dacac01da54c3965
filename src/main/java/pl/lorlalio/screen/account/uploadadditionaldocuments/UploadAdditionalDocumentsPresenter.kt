/*
 * Keeps the form state in a view model, updates it from view calls and pushes the results back to
 * the view. Photo updates refresh the preview and the send button. sendDocuments uploads on IO
 * schedulers and reports success or failure through a dialog. onArgumentsReceived must run before
 * sendDocuments, because the upload force-unwraps the fields it sets.
 */
package pl.lorlalio.screen.account.uploadadditionaldocuments

import android.net.Uri
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.toFile
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.AdditionalDocumentsInfo

class UploadAdditionalDocumentsPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider) : BaseMVPPresenter<UploadAdditionalDocumentsView>() {
    val viewModel: UploadAdditionalDocumentsViewModel = UploadAdditionalDocumentsViewModel()

    private fun onSendError(throwable: Throwable) {
        getView()?.hideLoading()
        getView()?.showErrorDialog()
    }

    private fun onSendSuccess() {
        getView()?.hideLoading()
        getView()?.showSuccessDialog()
    }

    /**
     * Goes through sendToView and not getView, unlike the photo setters.
     */
    private fun refreshSendButton() {
        sendToView {
            updateSendButton(it)
        }
    }

    private fun updateSendButton(it: UploadAdditionalDocumentsView) {
        it.setSendButtonEnabled(viewModel.isAllowedToSendData())
    }

    private fun showPhotos(view: UploadAdditionalDocumentsView) {
        view.setFirstSidePhoto(viewModel.firstSideUri)
        view.setSecondSidePhoto(viewModel.secondSideUri)
    }

    fun onArgumentsReceived(additionalDocumentsInfo: AdditionalDocumentsInfo) {
        viewModel.otherDocumentDemandId = additionalDocumentsInfo.demandId
        viewModel.documentTypeName = additionalDocumentsInfo.documentTypeName
    }

    /**
     * Throws a NullPointerException if the arguments were never received. A side without a URI is
     * sent as a null file, and the second side's file is passed before the first side's.
     */
    fun sendDocuments() {
        getView()?.showLoading()

        communicationService.uploadAdditionalFiles(
            viewModel.documentTypeName!!,
            viewModel.otherDocumentDemandId!!,
            viewModel.secondSideUri?.toFile(),
            viewModel.firstSideUri?.toFile()
        )
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({ onSendSuccess() },
            { onSendError(it) }
                )
    }

    /**
     * Example: a remove click passes null here, isAllowedToSendData becomes false, and the send
     * button is disabled.
     */
    fun updateFirstPhoto(firstPhotoUri: Uri?) {
        viewModel.firstSideUri = firstPhotoUri
        getView()?.setFirstSidePhoto(viewModel.firstSideUri)
        refreshSendButton()
    }

    fun updateSecondPhoto(secondPhotoUri: Uri?) {
        viewModel.secondSideUri = secondPhotoUri
        getView()?.setSecondSidePhoto(viewModel.secondSideUri)
        refreshSendButton()
    }

    /**
     * Re-renders both photos and the button state from the view model each time a view attaches,
     * so no form state depends on the view surviving.
     */
    override fun onAttachView(view: UploadAdditionalDocumentsView) {
        super.onAttachView(view)
        showPhotos(view)
        updateSendButton(view)
    }
}
