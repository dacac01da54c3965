/*
 * A two-value registration choice for political position. Each value pairs a boolean flag with the
 * string resource used as its label, so the flag can be read from the chosen entry.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class PoliticianStatus(
    val isPolitician: Boolean,
    @StringRes val nameResId: Int
) {
    IS_POLITICIAN(
        isPolitician = true,
        nameResId = R.string.registration_dropdown_political_position_true
    ),
    IS_NOT_POLITICIAN(
        isPolitician = false,
        nameResId = R.string.registration_dropdown_political_position_false
    )
}
