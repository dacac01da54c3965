/*
 * Everything the presenter can tell the screen to do: update either photo, enable or disable
 * sending, and report the upload result.
 */
package pl.lorlalio.screen.account.uploadadditionaldocuments

import android.net.Uri
import pl.lorlalio.base.BaseMVPView

interface UploadAdditionalDocumentsView : BaseMVPView {

    fun setFirstSidePhoto(photoUri: Uri?)

    fun setSecondSidePhoto(photoUri: Uri?)

    fun setSendButtonEnabled(enabled: Boolean)

    fun showErrorDialog()

    fun showSuccessDialog()
}
