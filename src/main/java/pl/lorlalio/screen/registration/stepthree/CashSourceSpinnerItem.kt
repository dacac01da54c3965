/*
 * Adapts a CashSource for the spinner, titling it with the source name, or an empty string when
 * that is null.
 */
package pl.lorlalio.screen.registration.stepthree

import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.model.CashSource

class CashSourceSpinnerItem(val cashSource: CashSource) : ForbetSpinnerItem() {

    override val icon: Int get() = 0

    override val title: String get() = cashSource.sourceName ?: ""
}
