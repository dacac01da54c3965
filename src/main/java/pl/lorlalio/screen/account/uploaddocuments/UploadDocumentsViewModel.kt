/*
 * Mutable form state held by the presenter; it starts as an ID card with no photos and an empty
 * number.
 */
package pl.lorlalio.screen.account.uploaddocuments

import android.net.Uri
import pl.lorlalio.communication.DocumentType

class UploadDocumentsViewModel(
    var firstSideUri: Uri? = null,
    var secondSideUri: Uri? = null,
    var documentNumber: String = "",
    var documentType: DocumentType = DocumentType.ID_CARD
) {

    /**
     * A number made only of whitespace counts as blank and blocks sending.
     */
    fun isAllowedToSendData() = when (documentType) {
        DocumentType.ID_CARD -> firstSideUri != null && secondSideUri != null && documentNumber.isNotBlank()
        DocumentType.PASSPORT -> firstSideUri != null && documentNumber.isNotBlank()
    }
}
