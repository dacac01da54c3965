/*
 * Holds mutable form state and the two checks that decide when a send may start.
 */
package pl.lorlalio.screen.account.verification

import android.net.Uri
import pl.lorlalio.common.validator.rule.BankAccountRule
import pl.lorlalio.communication.DocumentType

class AccountVerificationViewModel(
    var firstSideUri: Uri? = null,
    var secondSideUri: Uri? = null,
    var documentNumber: String = "",
    var documentType: DocumentType = DocumentType.ID_CARD,
    var accountNumber: String = ""
) {
    /**
     * This is only a presence check: ID_CARD needs both photos, PASSPORT needs only the first, and
     * blank text such as "   " counts as missing.
     */
    fun isAllowedToSendData(): Boolean {
        return when (documentType) {
            DocumentType.ID_CARD -> {
                firstSideUri != null &&
                secondSideUri != null &&
                documentNumber.isNotBlank() &&
                accountNumber.isNotBlank()
            }
            DocumentType.PASSPORT -> {
                firstSideUri != null &&
                documentNumber.isNotBlank() &&
                accountNumber.isNotBlank()
            }
        }
    }

    /**
     * Only spaces are removed before validation, so "12 34" is checked as "1234" while tabs stay
     * in the value.
     */
    fun isBankAccountValid(): Boolean = BankAccountRule().validate(getAccountNumberWithoutWhiteSpace())
    fun getAccountNumberWithoutWhiteSpace(): String = accountNumber.replace(" ", "")
}
