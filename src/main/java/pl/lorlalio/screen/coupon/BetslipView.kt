/*
 * Declares what a betslip screen must do for its presenter: show the coupon and its odds, set the
 * place-bet button state, select bet-type tabs, open and close the stake keyboard, and offer
 * combination and promotion choice dialogs. It also covers navigation to the account, sharing and
 * event details. Through BaseCouponView it inherits the shared coupon dialogs and navigation.
 */
package pl.lorlalio.screen.coupon

import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.screen.coupon.base.BaseCouponView

interface BetslipView : BaseCouponView {
    fun showCoupon(coupon: Coupon)
    fun updateSendCouponButton(buttonStatus: PlaceBetButtonStatus)
    fun selectBetTypeTab(type: CouponBetType)
    /**
     * The starting rate arrives as text, and inputType is an Int passed through unchanged.
     */
    fun showKeyboard(startingRate: String, inputType: Int, onMaxButtonEnabled: Boolean)
    fun hideKeyboardWithNewRate()
    fun hideKeyboard()
    fun showCouponRejectedSnackbar()
    fun showPlaceBetSuccessView(couponId: Long, message: String?)
    fun openUserAccount()
    fun openShareBetslipActivity()
    fun showEventDetails(eventId: Long, eventType: EventType)
    fun showClearCouponConfirmation()
    fun updateRatesInfo(coupon: Coupon)
    fun showSelectedPromotion(promotionText: String)
    fun showSelectCombinationDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int)
    fun showSelectPromotionDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int)
    fun hidePromotionsLabel()
    fun displayLimitReachedError(betLimit: Int)

}
