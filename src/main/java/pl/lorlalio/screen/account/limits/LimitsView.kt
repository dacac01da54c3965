/*
 * Screen actions the editing presenter needs in addition to the base limits view.
 */
package pl.lorlalio.screen.account.limits

import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsView

interface LimitsView : BaseLimitsView {
    fun setSendButtonEnabled(isEnable: Boolean)
    fun showSavedLimitsInfo()
    fun closeFragment()
}
