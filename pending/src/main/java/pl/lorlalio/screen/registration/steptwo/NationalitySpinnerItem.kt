package pl.lorlalio.screen.registration.steptwo

import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.model.Nationality

class NationalitySpinnerItem(val nationality: Nationality) : ForbetSpinnerItem() {

    override fun getIcon(): Int = 0

    /**
     * Shows the name as is, with no resource lookup or empty fallback.
     */
    override fun getTitle(): String = nationality.name
}
