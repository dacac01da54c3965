/*
 * Drives a quick bet sheet for a single outcome, built on the shared coupon logic in
 * BaseCouponPresenter. onFastCouponShow loads the provider's coupon into viewModel. It then shows
 * the first item, sets a default stake, starts the refresh loop on handler and registers
 * onEventReceived. hideFastCoupon reverses the loop and the registration, and each shown way of
 * leaving the sheet calls it. Stake changes go through setStake and calculateCoupon to the stake
 * label, while winning and tax values reach the view through updateRatesInfo.
 */
package pl.lorlalio.screen.coupon.fastcoupon

import android.os.Bundle
import com.google.gson.Gson
import pl.lorlalio.common.Constants
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponAcceptOnlyHigherOddsAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.fastcoupon.FastCouponOpenAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.fastcoupon.FastCouponPlaceAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.fastcoupon.FastCouponPlaceFailedAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.fastcoupon.FastCouponPlaceSuccessAnalyticsEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.coupon.PlaceBetButtonStatus
import pl.lorlalio.screen.coupon.base.BaseCouponPresenter

class FastCouponPresenter(
    val persistenceStore: PersistenceStore,
    val fastCouponProvider: FastCouponProvider,
    communicationService: CommunicationService,
    liveCommunicationService: LiveCommunicationService,
    miscCommunicationService: MiscCommunicationService,
    analyticsService: AnalyticsService,
    resourcesProvider: ResourcesProvider,
    gson: Gson,
    localCommunicationService: LocalCommunicationService,
    eventsBroadcaster: EventsBroadcaster
) : BaseCouponPresenter<FastCouponView>(
    liveCommunicationService,
    resourcesProvider,
    communicationService,
    miscCommunicationService,
    gson,
    analyticsService,
    localCommunicationService,
    eventsBroadcaster
) {

    /**
     * Read once when the presenter is built, so a missing currency code stays an empty string for
     * the presenter's lifetime.
     */
    val currency = persistenceStore.userCurrencyCode ?: ""

    private fun initializeCoupon() {
        view?.run {
            updateOddsChangeAcceptanceTypeLabel(viewModel.currentCoupon.oddsAcceptanceType)
        }
        // Applied on every show, so it replaces whatever rate the provider's coupon carried.
        setStake(10.0f)
        // hideFastCoupon removes this same callback; the post and the removal must stay paired, or
        // the refresh keeps running after the sheet is hidden.
        handler.post(refreshOutcomesContinuously)

        analyticsService.logEvent(FastCouponOpenAnalyticsEvent())
    }

    private fun recalculateStake() {
        // Recalculates the coupon before the stake label reads rate, so the view never shows a
        // stale amount.
        calculateCoupon()

        view?.updateStakeInfo(viewModel.currentCoupon.rate, currency)
    }

    fun addToCouponButtonClicked() {
        // first() throws on an empty coupon; onFastCouponShow hides the sheet for empty coupons
        // before this button can be used.
        val couponItem = viewModel.currentCoupon.allItems.first()
        view?.invokeOnAddOutcomeToCouponListener(couponItem.outcome.id)

        hideFastCoupon()
    }

    fun addToStake(value: Int) {
        // Example: a rate of 10.0 and a value of 5 gives a stake of 15.0, which is then
        // recalculated through setStake.
        setStake(viewModel.currentCoupon.rate + value.toFloat())
    }

    override fun handlePlaceBetSuccess(message: String?) {
        // The message is shown before the sheet closes, and the broadcast goes out only after the
        // refresh and receiver are torn down.
        view?.showBetSucessfullMessage()
        hideFastCoupon()
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_BET_SUCCESS)
    }

    fun hideFastCoupon() {
        view?.run {
            hideLoading()
            hideLayout()
        }

        // This runs even when the sheet was never fully shown, for example on the empty-coupon
        // path in onFastCouponShow.
        handler.removeCallbacks(refreshOutcomesContinuously)
        eventsBroadcaster.unregisterReceiver(onEventReceived)
    }

    override fun logPlaceBetErrorForAnalytics() {
        analyticsService.logEvent(FastCouponPlaceFailedAnalyticsEvent())
    }

    override fun logPlaceBetEventForAnalytics() {
        analyticsService.logEvent(FastCouponPlaceAnalyticsEvent())
    }

    override fun logPlaceBetSuccessForAnalytics() {
        analyticsService.logEvent(FastCouponPlaceSuccessAnalyticsEvent())
    }

    fun onChangeOddsAcceptanceTitleClicked() {
        view?.run {
            showChangeOddsAcceptanceTypeDialog(viewModel.currentCoupon.oddsAcceptanceType)
        }
    }

    fun onFastCouponShow() {
        // The provider's coupon replaces the current one before the empty check, so even an empty
        // coupon ends up in viewModel.
        viewModel.currentCoupon = fastCouponProvider.fastCoupon

        // When the coupon is empty, the fast coupon is hidden and nothing below runs.
        if (viewModel.currentCoupon.isEmpty) {
            hideFastCoupon()
            return
        }

        showCoupon()
        initializeCoupon()

        // Registered last and only for non-empty coupons, so a login change refreshes the button
        // only while the sheet is open.
        eventsBroadcaster.registerReceiver(onEventReceived)
    }

    fun onSendCouponButtonClicked() {
        // The checks follow the same order as refreshSendCouponButton, without its bonus-balance
        // check.
        when {
            !communicationService.isUserAuthorized() -> {
                view?.showLoginView()
            }
            viewModel.currentCoupon.hasUnacceptedOutcomeChanges() -> {
                // A click while odds have changed only accepts the changes and refreshes the rates
                // and button; a later click places the bet.
                viewModel.currentCoupon.updateOldOutcomesToFitOddsAcceptationType()
                updateRatesInfo()
                refreshSendCouponButton()
            }
            isBettingBlockedBecauseOfBalance() -> {
                view?.showPayInView()
                hideFastCoupon()
            }
            else -> {
                placeBetWithCurrentCoupon()
            }
        }
    }

    override fun refreshSendCouponButton() {
        // The first matching condition wins. For example, an unauthorized user sees LOGIN even
        // when odds changes are pending.
        val betStatus = when {
            !communicationService.isUserAuthorized() -> PlaceBetButtonStatus.LOGIN
            viewModel.currentCoupon.hasUnacceptedOutcomeChanges() -> PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES
            isBettingBlockedBecauseOfBalance() -> PlaceBetButtonStatus.BLOCKED_BALANCE
            isBettingBlockedBecauseOfBonusBalance() -> PlaceBetButtonStatus.BLOCKED_BONUS
            else -> PlaceBetButtonStatus.PLACE_BET
        }

        // Clickability is separate from the status: any blocked or ended checked outcome disables
        // the button, whatever its label.
        view?.updateSendCouponButton(
            betStatus,
            !viewModel.currentCoupon.hasBlockedOrEndedCheckedOutcomes()
        )
    }

    fun setStake(value: Float) {
        viewModel.currentCoupon.rate = value

        recalculateStake()
    }

    override fun showCoupon() {
        // Only the first item is displayed; an empty coupon hides the layout instead of throwing.
        val firstItem = viewModel.currentCoupon.allItems.firstOrNull()

        when (firstItem) {
            null -> view?.hideLayout()
            else -> {
                view?.run {
                    showCouponItem(firstItem)
                }
            }
        }
    }

    fun updateOddsType(oddsAcceptanceType: CouponOddsAcceptanceType) {
        viewModel.currentCoupon.oddsAcceptanceType = oddsAcceptanceType

        // Only a switch to ACCEPT_HIGHER is logged to analytics.
        if (oddsAcceptanceType == CouponOddsAcceptanceType.ACCEPT_HIGHER) {
            analyticsService.logEvent(CouponAcceptOnlyHigherOddsAnalyticsEvent())
        }

        view?.updateOddsChangeAcceptanceTypeLabel(viewModel.currentCoupon.oddsAcceptanceType)

        // The button state is recomputed after the acceptance type changes.
        refreshSendCouponButton()
    }

    override fun updateRatesInfo() {
        showCoupon()

        view?.updatePossibleWinningAndTaxFactorInfo(
            viewModel.currentCoupon.getPossibleWinning(),
            viewModel.currentCoupon.taxFactor,
            currency
        )

        // When no bonus balance is available, including when userInfo is null, bonus play is
        // switched off; this method never switches it on.
        if (viewModel.userInfo?.isBonusBalanceAvailable() != true) {
            viewModel.currentCoupon.playWithBonusBalance = false
        }

        // the tax alert is shown once the possible winning exceeds 2280
        view?.updateTaxAlertVisibility(
            viewModel.currentCoupon.getPossibleWinning() > Constants.TAX_LIMIT,
            viewModel.currentCoupon.calculatePossibleTax()
        )
    }

    override fun updateUserInfo(userInfo: UserInfo?) {
        // Only stores the info; updateRatesInfo reads it for the bonus-balance check.
        viewModel.userInfo = userInfo
    }

    /**
     * Only ACTION_LOGIN_STATUS_CHANGED is handled; other events and the Bundle are ignored.
     */
    val onEventReceived: (Int, Bundle?) -> Unit = { event, _ ->
        when (event) {
            EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED -> refreshSendCouponButton()
        }
    }

    companion object

}
