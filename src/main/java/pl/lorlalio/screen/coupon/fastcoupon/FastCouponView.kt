/*
 * Declares the screen operations FastCouponPresenter calls to draw and close the quick bet sheet,
 * on top of BaseCouponView. The presenter passes in ready values: the stake and currency, the
 * possible winning with its tax factor, a button status with a separate clickable flag, and a
 * visibility flag with a tax amount for the tax alert.
 */
package pl.lorlalio.screen.coupon.fastcoupon

import java.math.BigDecimal
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.screen.coupon.PlaceBetButtonStatus
import pl.lorlalio.screen.coupon.base.BaseCouponView

interface FastCouponView : BaseCouponView {

    fun hideLayout()

    fun invokeOnAddOutcomeToCouponListener(outcomeId: Long)

    fun showCouponItem(item: CouponItem)

    fun updateStakeInfo(stake: Float, currency: String)

    fun updatePossibleWinningAndTaxFactorInfo(
        possibleWinning: Double,
        taxFactor: Float,
        currency: String
    )

    fun showBetSucessfullMessage()

    fun showChangeOddsAcceptanceTypeDialog(currentType: CouponOddsAcceptanceType)

    fun updateOddsChangeAcceptanceTypeLabel(type: CouponOddsAcceptanceType)

    fun updateSendCouponButton(placeButtonBetStatus: PlaceBetButtonStatus, clickable: Boolean)

    fun updateTaxAlertVisibility(visibility: Boolean, possibleTax: BigDecimal)

}
