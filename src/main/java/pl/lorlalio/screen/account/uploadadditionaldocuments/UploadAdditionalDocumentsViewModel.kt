/*
 * Holds the mutable state of the upload form. The presenter writes it and reads it.
 */
package pl.lorlalio.screen.account.uploadadditionaldocuments

import android.net.Uri

class UploadAdditionalDocumentsViewModel(
    var firstSideUri: Uri? = null,
    var secondSideUri: Uri? = null,
    var otherDocumentDemandId: Int? = null,
    var documentTypeName: String? = null
) {

    /**
     * Only the first side is required. The second side is optional.
     */
    fun isAllowedToSendData() = firstSideUri != null
}
