/*
 * Holds the second registration step's personal and address data along with two identity-document
 * scans. Each scan is kept both as its source uri and as a Base64 JPEG string. The two setters
 * read the image from the ContentResolver, decode it to a Bitmap, re-encode it and then store both
 * values together. The companion object lists the numeric field ids that identify this form's
 * inputs.
 */
package pl.lorlalio.screen.registration.steptwo

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import pl.lorlalio.communication.model.IdentityDocument
import pl.lorlalio.communication.model.Nationality

class RegistrationSecondStepInputModel(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val street: String = "",
    val city: String = "",
    val postalCode: String = "",
    val nationality: Nationality? = null,
    val peselNumber: String = "",
    val bankAccountNumber: String = "",
    val birthDay : LocalDate? = null,
    val identityDocument : IdentityDocument? = null,
    val documentNumber: String = ""
) {

    /**
     * Compresses at JPEG quality 100 into memory and encodes the bytes with Base64.DEFAULT, which
     * wraps the output in lines. The return inside apply exits the whole function, since apply is
     * inline.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            return Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
        }
    }

    // Decodes the image behind the uri and returns it as Base64-encoded JPEG
    private fun readScanAsBase64(uri: Uri, contentResolver: ContentResolver): String {
        // A missing or unreadable uri can make openInputStream throw or return null. decodeStream
        // then yields null, and the exception that follows is caught by the setters' runCatching.
        val inputStream = contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
        return bitmapToBase64(bitmap)
    }

    /**
     * The setters are private, so the uri and its encoded scan change only together, through
     * setDocumentFrontFromScanUri or setDocumentBackFromScanUri.
     */
    var documentFrontScanUri : Uri? = null
        private set
    var documentBackScanUri : Uri? = null
        private set
    var documentFrontScan: String? = null
        private set
    var documentBackScan: String? = null
        private set

    /**
     * Reading, decoding and compressing run synchronously on the calling thread.
     */
    fun setDocumentFrontFromScanUri(documentFrontScanUri: Uri?, contentResolver: ContentResolver) {
        this.documentFrontScanUri = documentFrontScanUri
        // A null uri, or an image that cannot be decoded, clears the encoded scan as well.
        this.documentFrontScan = documentFrontScanUri?.let {
            // runCatching catches any Throwable from opening, decoding or encoding, so failures
            // end up as a null scan rather than propagating.
            runCatching { readScanAsBase64(it, contentResolver) }.getOrNull()
        }
    }

    /**
     * Works like setDocumentFrontFromScanUri, but for the back side of the document.
     */
    fun setDocumentBackFromScanUri(documentBackScanUri: Uri?, contentResolver: ContentResolver) {
        this.documentBackScanUri = documentBackScanUri
        this.documentBackScan = documentBackScanUri?.let {
            runCatching { readScanAsBase64(it, contentResolver) }.getOrNull()
        }
    }

    /**
     * Numeric ids from 1 to 24, each distinct within this object, that tag this step's form
     * fields.
     */
    companion object {
        const val FIRST_NAME_FIELD_ID = 1
        const val LAST_NAME_FIELD_ID = 2
        const val PHONE_NUMBER_FIELD_ID = 3
        const val STREET_FIELD_ID = 4
        const val CITY_FIELD_ID = 5
        const val POSTAL_CODE_NOT_PL_FIELD_ID = 6
        const val POSTAL_CODE_PL_FIELD_ID = 7
        const val NATIONALITY_FIELD_ID = 8
        const val PESEL_NUMBER_FIELD_ID = 9
        const val BANK_ACCOUNT_NUMBER_FIELD_ID = 10
        const val PESEL_NUMBER_NOT_PL_FIELD_ID = 11
        const val BIRTHDAY_FIELD_ID = 12
        const val IDENTITY_DOCUMENT_FIELD_ID = 13
        const val ID_DOCUMENT_NUMBER_FIELD_ID = 14
        const val DOCUMENT_SCAN_FRONT_SIDE_FIELD_ID = 15
        const val DOCUMENT_SCAN_BACK_SIDE_FIELD_ID = 16
        const val PROMOTION_CODE_FIELD_ID = 17
        const val LEGAL_CHECK_FIELD_ID = 18
        const val ADULT_CHECK_FIELD_ID = 19
        const val ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID = 20
        const val PASSPORT_NUMBER_FIELD_ID = 21
        const val PASSPORT_NUMBER_NOT_PL_FIELD_ID = 22
        const val PEP_ACCEPTED = 23
        const val SELECTED_CASH_SOURCE = 24
    }

}
