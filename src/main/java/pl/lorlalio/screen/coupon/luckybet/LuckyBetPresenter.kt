/*
 * Keeps a lucky-bet request that the user edits through a numeric keyboard, then asks the
 * communication service for generated coupon items and merges them into the current coupon.
 * Attaching the view seeds the stake from the coupon's rate. Keyboard callbacks write the stake or
 * winning amount back into the request and redraw it. The balance checks only see a balance after
 * updateUserInfo has supplied one.
 */
package pl.lorlalio.screen.coupon.luckybet

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.LuckyBetRequest
import pl.lorlalio.communication.model.UserInfo

class LuckyBetPresenter(
    val communicationService: CommunicationService,
    val eventsBroadcaster: EventsBroadcaster,
    val resourcesProvider: ResourcesProvider,
    val couponProvider: CouponProvider
) : BaseMVPPresenter<LuckyBetView>() {

    var userInfo: UserInfo? = null
    var luckyBetRequest: LuckyBetRequest = LuckyBetRequest()

    override fun onAttachView(view: LuckyBetView) {
        super.onAttachView(view)
        // Runs on every attach, so any stake edited earlier is replaced by the coupon's current
        // rate.
        luckyBetRequest.stake = couponProvider.currentCoupon.rate.toDouble()
        view.showLuckyBet(luckyBetRequest)
    }

    private fun applyCouponItems(couponItems: List<CouponItem>) {
        // A coupon holds at most 32 items
        if (couponItems.size > 32) {
            getView()?.showErrorDialog(resourcesProvider.getString(R.string.coupon_items_limit_reached_message))
        } else {
            // Items and rate change in one update, so the coupon's rate ends up equal to the
            // requested stake.
            couponProvider.updateCoupon {
                it.addItemsToCoupon(couponItems)
                it.rate = luckyBetRequest.stake.toFloat()
            }
            getView()?.showInfoAboutGeneratedCoupon()
            // Sent after the update, so listeners read the coupon that already holds the new
            // items.
            eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        }
    }

    fun getLuckyBet() {
        // The returned items go through applyCouponItems, and any failure goes to showError.
        communicationService.getLuckyBet(luckyBetRequest)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ couponItems ->
                applyCouponItems(couponItems)
            }, { throwable -> showError(throwable) })
    }

    private fun showError(throwable: Throwable) {
        // A throwable without a message shows no dialog.
        throwable.message?.let { message ->
            getView()?.showErrorDialog(message)
        }
    }

    fun onMaxClicked(inputType: Int) {
        // If there is no user info, the value becomes 0. A balance of 12.5 with input type 4 sets
        // the stake to 12.5.
        onUpdateNumber(userInfo?.balance?.toFloat() ?: 0f, inputType)
        getView()?.hideKeyboardWithNewRate()
    }

    fun onOkClicked() {
        getView()?.hideKeyboardWithNewRate()
    }

    fun onPossibleWinningClicked() {
        // Max is always disabled when the user edits the winning amount.
        getView()?.showKeyboard(
            luckyBetRequest.amount.formatToPriceText(),
            5,
            false
        )
    }

    fun onSetNumber(value: Int, inputType: Int) {
        onUpdateNumber(value.toFloat(), inputType)
        getView()?.hideKeyboardWithNewRate()
    }

    fun onStakeInputClicked() {
        getView()?.showKeyboard(
            luckyBetRequest.stake.formatToPriceText(),
            4,
            hasSufficientBalance()
        )
    }

    private fun hasSufficientBalance(): Boolean {
        // A balance below 1.0, such as 0.5, disables the max button. So does a missing balance.
        val userBalance = userInfo?.balance ?: 0.0
        return userBalance >= 1.0
    }

    fun onUpdateLuckyBetModel(luckyBetRequest: LuckyBetRequest) {
        // Later keyboard edits change the object passed in here, not a copy.
        this.luckyBetRequest = luckyBetRequest
    }

    // Input type 5 edits the possible winning amount, 4 edits the stake
    fun onUpdateNumber(value: Float, inputType: Int) {
        // Any other input type changes nothing and does not redraw.
        when (inputType) {
            5 -> {
                luckyBetRequest.amount = value.toDouble()
                getView()?.showLuckyBet(luckyBetRequest)
            }
            4 -> {
                luckyBetRequest.stake = value.toDouble()
                getView()?.showLuckyBet(luckyBetRequest)
            }
        }
    }

    fun updateUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }
}
