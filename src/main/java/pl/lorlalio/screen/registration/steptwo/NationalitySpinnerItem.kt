/*
 * Adapts a Nationality for the spinner, using its name as the title with a fixed icon value of 0.
 */
package pl.lorlalio.screen.registration.steptwo

import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.communication.model.Nationality

class NationalitySpinnerItem(val nationality: Nationality) : ForbetSpinnerItem() {

    override val icon: Int get() = 0

    override val title: String get() = nationality.name
}
