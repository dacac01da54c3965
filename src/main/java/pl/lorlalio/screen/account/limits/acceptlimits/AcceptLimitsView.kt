/*
 * Adds one callback to the shared limits view, for toggling the accept button.
 */
package pl.lorlalio.screen.account.limits.acceptlimits

import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsView

interface AcceptLimitsView : BaseLimitsView {
    fun setAcceptButtonEnabled(isEnabled: Boolean)
}
