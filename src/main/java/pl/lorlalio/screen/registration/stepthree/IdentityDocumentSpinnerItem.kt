/*
 * Adapts an IdentityDocument for the spinner, resolving its title from nameResId through the given
 * Resources each time the title is read.
 */
package pl.lorlalio.screen.registration.stepthree

import android.content.res.Resources
import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.model.IdentityDocument

class IdentityDocumentSpinnerItem(val identityDocument: IdentityDocument, val resources: Resources) : ForbetSpinnerItem() {

    override val icon: Int get() = 0

    override val title: String get() = resources.getString(identityDocument.nameResId)
}
