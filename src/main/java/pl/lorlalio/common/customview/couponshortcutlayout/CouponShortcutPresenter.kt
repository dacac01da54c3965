/*
 * Turns the current coupon and the stored user info into display state for a CouponShortcutView.
 * The listener is registered only while a view is attached. Coupon-change and odds-change events,
 * like updateUserInfo, call refreshCouponState on the provider's current coupon. That method
 * derives figures, availability flags and the warning, and pushes them through the nullable view,
 * so calls made while detached draw nothing.
 */
package pl.lorlalio.common.customview.couponshortcutlayout

import android.os.Bundle
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.communication.model.UserInfo

class CouponShortcutPresenter(
    private val couponProvider: CouponProvider,
    private val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<CouponShortcutView>() {

    /**
     * Kept so that redraws triggered by events or by reattaching reuse the last user given. A null
     * value relaxes every availability check below.
     */
    var userInfo: UserInfo? = null

    val listener: (Int, Bundle?) -> Unit = { event, _ ->
        when (event) {
            EventsBroadcaster.ACTION_COUPON_CHANGED,
            EventsBroadcaster.ODDS_CHANGED -> refreshCouponState(couponProvider.currentCoupon)
        }
    }

    override fun onAttachView(view: CouponShortcutView) {
        super.onAttachView(view)
        eventsBroadcaster.registerReceiver(listener)
    }

    override fun onDetachView() {
        super.onDetachView()
        eventsBroadcaster.unregisterReceiver(listener)
    }

    fun updateUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        refreshCouponState(couponProvider.currentCoupon)
    }

    private fun refreshCouponState(coupon: Coupon) {
        // A negative rate or a negative winning is shown as 0.0, so a rate of -1 gives a possible
        // winning of 0.0.
        val possibleWinning =
            if (coupon.rate < 0 || coupon.getPossibleWinning() < 0) 0.0 else coupon.getPossibleWinning()
        // SYSTEM bets take their total from calculateTotalRate instead of the rate field.
        val couponTotalRate =
            if (coupon.betType == CouponBetType.SYSTEM) coupon.calculateTotalRate() else coupon.rate
        val hasUser = userInfo != null

        /** Check if coupon items and values satisfies conditions.*/
        val areCouponConditionsSatisfied =
            !coupon.hasBlockedOrEndedCheckedOutcomes() &&
                    !coupon.isActiveCouponsLimitReached() &&
                    !coupon.hasUnacceptedOutcomeChanges() &&
                    coupon.containsCheckedItems()

        if (coupon.containsCheckedItems()) {
            view?.setCouponShortcutInfo(coupon.stakeRate, couponTotalRate, possibleWinning)
        } else {
            view?.setCouponShortcutNoItemsInfo(couponTotalRate)
        }

        view?.setCourseAvailability(areCouponConditionsSatisfied || !hasUser)

        // Stays true when no promotion is selected or its type is neither MAIN_BALANCE nor
        // WAGER_BONUS. Otherwise the matching balance must cover the total. For example, a main
        // balance of 10.0 against a total of 20 gives false, which dims the stake and shows the
        // warning when a user is present.
        var isSelectedPromotionBalanceGreaterEqualCouponTotalRate = true
        coupon.selectedPromotion?.let { promotionData ->
            when (promotionData.type) {
                PromotionType.MAIN_BALANCE -> isSelectedPromotionBalanceGreaterEqualCouponTotalRate =
                    (userInfo?.balance ?: DEFAULT_BALANCE_VALUE) >= couponTotalRate
                PromotionType.WAGER_BONUS -> isSelectedPromotionBalanceGreaterEqualCouponTotalRate =
                    (userInfo?.freeBetBalance ?: DEFAULT_BALANCE_VALUE) >= couponTotalRate
                else -> Unit
            }
        }

        val hasStakeAvailable = isSelectedPromotionBalanceGreaterEqualCouponTotalRate || !hasUser
        view?.setStakeAvailability(hasStakeAvailable)
        // The warning shows if any one holds: an unaffordable stake, failed coupon conditions, no
        // checked items, or offer conditions not accepted.
        view?.setWarningInfoVisible(
            !hasStakeAvailable ||
                    !areCouponConditionsSatisfied ||
                    !coupon.containsCheckedItems() ||
                    !coupon.offerConditionsAccepted
        )

        view?.setCombinationsAmount(coupon.checkedItemsCount)
        // SYSTEM bets hide the course row.
        view?.setCourseVisibility(coupon.betType != CouponBetType.SYSTEM)
        view?.setPossibleWinningAvailability((hasStakeAvailable && areCouponConditionsSatisfied) || !hasUser)
    }

    private companion object {

        private const val DEFAULT_BALANCE_VALUE = 0.0
    }
}
