/*
 * Lists the UI operations the presenter calls. The setters push model values and derived state
 * into the screen, and the show and hide pairs toggle the error of one field each. The success
 * dialog and the loading and error dialogs close the send flow.
 */
package pl.lorlalio.screen.account.verification

import android.net.Uri
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.DocumentType

interface AccountVerificationView : BaseMVPView {

    fun setDocumentType(documentType: DocumentType)
    fun setFirstSidePhoto(photoUri: Uri?)
    fun setSecondSidePhoto(photoUri: Uri?)
    /**
     * The presenter passes text chosen from the current document type.
     */
    fun setFirstPhotoTitle(title: String)
    fun setSecondPictureInputVisibility(isVisible: Boolean)
    fun setSendButtonEnabled(enabled: Boolean)
    fun setBankAccountNumber(bankAccountNumber: String)
    fun setDocumentNumberInputText(documentNumber: String)

    fun showBankAccountNumberError(error: String)
    fun hideBankAccountNumberError()
    fun showDocumentNumberError(error: String)
    fun hideDocumentNumberError()
    fun showSuccessDialog()
}
