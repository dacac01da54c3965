/*
 * Declares the display callbacks that CouponShortcutPresenter drives on top of BaseMVPView. The
 * presenter computes every value and flag, so implementations only draw what they receive.
 */
package pl.lorlalio.common.customview.couponshortcutlayout

import pl.lorlalio.base.BaseMVPView

interface CouponShortcutView : BaseMVPView {

    fun setCourseAvailability(available: Boolean)

    fun setStakeAvailability(available: Boolean)

    fun setPossibleWinningAvailability(available: Boolean)

    fun setCombinationsAmount(combinationsAmount: Int)

    fun setCouponShortcutInfo(course: Double, stake: Float, possibleWinning: Double)

    fun setCouponShortcutNoItemsInfo(stake: Float)

    fun setWarningInfoVisible(isVisible: Boolean)

    fun setCourseVisibility(isVisible: Boolean)
}
