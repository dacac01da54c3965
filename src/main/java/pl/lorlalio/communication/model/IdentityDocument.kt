/*
 * Identity document kinds, each with a numeric id and a string resource for its label.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes

import pl.lorlalio.R

enum class IdentityDocument(val id: Int, @StringRes val nameResId: Int)
{
    ID_CARD(1, R.string.registration_form_documents_id_card),
    PASSPORT(2, R.string.registration_form_documents_passport)
}
