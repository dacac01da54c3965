/*
 * Calls the presenter makes to render the upload form: document type, number text, both photo
 * slots with visibility and title, send button state and the result dialogs.
 */
package pl.lorlalio.screen.account.uploaddocuments

import android.net.Uri
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.DocumentType

interface UploadDocumentsView : BaseMVPView {

    fun setDocumentNumberInputText(documentNumber: String)

    fun setDocumentType(documentType: DocumentType)

    fun setFirstPhotoTitle(title: String)

    fun setFirstSidePhoto(photoUri: Uri?)

    fun setSecondPictureInputVisibility(isVisible: Boolean)

    fun setSecondSidePhoto(photoUri: Uri?)

    fun setSendButtonEnabled(enabled: Boolean)

    fun showErrorDialog()

    fun showSuccessDialog()
}
