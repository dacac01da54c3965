package pl.lorlalio.screen.registration.stepthree

import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.model.CashSource

class CashSourceSpinnerItem(val cashSource: CashSource) : ForbetSpinnerItem() {

    override fun getIcon(): Int = 0

    /**
     * A missing sourceName gives an empty title instead of failing.
     */
    override fun getTitle(): String = cashSource.sourceName ?: ""
}
