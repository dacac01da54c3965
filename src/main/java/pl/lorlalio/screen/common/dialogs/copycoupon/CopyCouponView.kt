/*
 * Dialog contract for reporting copy failures with a message, or success.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon

import pl.lorlalio.base.BaseMVPView

interface CopyCouponView : BaseMVPView {
    fun showCopyingOutcomesErrorDialog(errorContent: String)
    fun showCopyCouponSucceedInfo()
}
