/*
 * Turns one DocumentType into a spinner entry: the title is looked up in Resources on each read by
 * matching the type, and the icon value is 0 for every type.
 */
package pl.lorlalio.screen.account.verification

import android.content.res.Resources
import pl.lorlalio.R
import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.DocumentType

class AccountVerificationSpinnerItem(
    val identityDocument: DocumentType,
    val resources: Resources
) : ForbetSpinnerItem() {

    override val icon: Int get() {
        return 0
    }

    override val title: String get() {
        return when (identityDocument) {
            DocumentType.ID_CARD -> resources.getString(R.string.id_card_title)
            DocumentType.PASSPORT -> resources.getString(R.string.id_passport_title)
        }
    }
}
