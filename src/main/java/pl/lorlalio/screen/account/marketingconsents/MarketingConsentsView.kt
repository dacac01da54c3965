/*
 * Calls the presenter uses to set the email and SMS consent checkboxes.
 */
package pl.lorlalio.screen.account.marketingconsents

import pl.lorlalio.base.BaseMVPView

interface MarketingConsentsView : BaseMVPView {
    fun setEmailCheckboxChecked(isChecked: Boolean)
    fun setSmsCheckboxChecked(isChecked: Boolean)
}
