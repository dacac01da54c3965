/*
 * Callbacks the lucky-bet presenter drives: redrawing the request, confirming a generated coupon,
 * and opening or closing the numeric keyboard.
 */
package pl.lorlalio.screen.coupon.luckybet

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.LuckyBetRequest

interface LuckyBetView : BaseMVPView {

    fun showInfoAboutGeneratedCoupon()

    fun showLuckyBet(luckyBetRequest: LuckyBetRequest)

    fun showKeyboard(startingRate: String, inputType: Int, isMaxButtonEnabled: Boolean)

    fun hideKeyboard()

    fun hideKeyboardWithNewRate()
}
