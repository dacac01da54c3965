/*
 * Drives the betslip screen: it keeps the shared coupon in `viewModel.currentCoupon`, pushes it to
 * a `BetslipView`, and reacts to user input such as stakes, bet type, bankers, combinations and
 * promotions. Most edits change the coupon and then either call `calculateCoupon()` directly or
 * send `ACTION_COUPON_CHANGED`. That broadcast comes back through `onLocalBroadcast`, which
 * reloads the coupon from `CouponProvider` and recalculates it. The presenter registers for
 * broadcasts, refreshes everything when a view attaches, and saves the coupon back to the provider
 * when it detaches. It also runs a repeating outcome refresh between `onCreate` and `onDestroy`,
 * and picks the place-bet button state from one shared priority order.
 */
package pl.lorlalio.screen.coupon

import android.os.Bundle
import com.google.gson.Gson
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponAcceptOnlyHigherOddsAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetAcceptChanges
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetChargeAccount
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetFailedAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetSuccessAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponPlaceBetUncheckBlocked
import pl.lorlalio.communication.analytics.events.coupon.CouponRemoveOutcomeAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponRemovedAllAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponSwitchSimpleAnalyticsEvent
import pl.lorlalio.communication.analytics.events.coupon.CouponSwitchSystemAnalyticsEvent
import pl.lorlalio.communication.analytics.events.fireproduct.PlaceBetSuccessEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.ViewCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponCombinationType
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.Promotion
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.coupon.base.BaseCouponPresenter
import pl.lorlalio.screen.coupon.itemslist.CouponCombinationSpinnerItem

/**
 * Presenter for `BetslipView`; `couponProvider` is the only dependency kept as its own property
 * here, and the rest go to `BaseCouponPresenter`.
 */
class BetslipPresenter(
    communicationService: CommunicationService,
    liveCommunicationService: LiveCommunicationService,
    val couponProvider: CouponProvider,
    gson: Gson,
    eventsBroadcaster: EventsBroadcaster,
    resourcesProvider: ResourcesProvider,
    analyticsService: AnalyticsService,
    localCommunicationService: LocalCommunicationService,
    miscCommunicationService: MiscCommunicationService
) : BaseCouponPresenter<BetslipView>(
    liveCommunicationService,
    resourcesProvider,
    communicationService,
    miscCommunicationService,
    gson,
    analyticsService,
    localCommunicationService,
    eventsBroadcaster
) {

    companion object {
        const val EVENT_ID = "eventId"
        const val CATEGORY_ID = "categoryId"
    }

    /**
     * Shows the success view using the slip id from `viewModel.placeBetResponse`, so a response
     * must be set before this runs. The broadcast carries `PLACE_BET_SUCCESS = true`, which tells
     * `onLocalBroadcast` to recalculate without reloading the coupon from the provider.
     */
    override fun handlePlaceBetSuccess(successMsg: String?) {
        view?.hideLoading()
        view?.showPlaceBetSuccessView(
            viewModel.placeBetResponse!!.customSlipId,
            successMsg
        )
        // Runs before the broadcast, so the bonus toggle is already off if the bonus balance
        // dropped to exactly zero.
        disableBonusBalanceIfZero()

        eventsBroadcaster.sendBroadcast(
            EventsBroadcaster.ACTION_COUPON_CHANGED,
            BundleBuilder()
                .putBoolean(IntentConstants.PLACE_BET_SUCCESS, true)
                .build()
        )
        viewModel.placeBetSuccess = null
    }

    override fun showCoupon() {
        view?.showCoupon(viewModel.currentCoupon)
    }

    override fun logPlaceBetErrorForAnalytics() {
        analyticsService.logEvent(CouponPlaceBetFailedAnalyticsEvent())
    }

    override fun logPlaceBetEventForAnalytics() {
        analyticsService.logEvent(CouponPlaceBetAnalyticsEvent())
    }

    override fun logPlaceBetSuccessForAnalytics() {
        analyticsService.logEvent(CouponPlaceBetSuccessAnalyticsEvent())
        // Falls back to slip id 0 when there is no response, so this event is logged even without
        // one.
        analyticsService.logEvent(
            PlaceBetSuccessEvent(
                viewModel.placeBetResponse?.customSlipId ?: 0,
                viewModel.currentCoupon
            )
        )
    }

    /**
     * The first matching branch wins, so the order sets the priority. For example, a logged-out
     * user with an empty coupon sees LOGIN, not BLOCKED_PLACE_BET. The first four checks match the
     * order in `onSendCouponButtonClick`, so each button state leads to the action that clears it.
     */
    override fun refreshSendCouponButton() {
        view?.updateSendCouponButton(
            when {
                !communicationService.isUserAuthorized() -> PlaceBetButtonStatus.LOGIN
                !viewModel.currentCoupon.containsCheckedItems() -> PlaceBetButtonStatus.BLOCKED_PLACE_BET
                viewModel.currentCoupon.hasBlockedOrEndedCheckedOutcomes() -> PlaceBetButtonStatus.UNCHECK_BLOCKED_OUTCOMES
                viewModel.currentCoupon.hasUnacceptedOutcomeChanges() -> PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES
                isBettingBlockedBecauseOfBalance() -> PlaceBetButtonStatus.BLOCKED_BALANCE
                isBettingBlockedBecauseOfBonusBalance() -> PlaceBetButtonStatus.BLOCKED_BONUS
                !viewModel.currentCoupon.offerConditionsAccepted -> PlaceBetButtonStatus.PROMOTION_CONDITIONS_NOT_ACCEPTED
                else -> PlaceBetButtonStatus.PLACE_BET
            }
        )
    }

    override fun updateRatesInfo() {
        view?.updateRatesInfo(viewModel.currentCoupon)

        // The `!= true` test also treats a missing `userInfo` as no bonus balance, so the flag is
        // switched off after every logout or reset.
        if (viewModel.userInfo?.isBonusBalanceAvailable() != true) {
            viewModel.currentCoupon.playWithBonusBalance = false
        }
    }

    override fun updateUserInfo(newUserInfo: UserInfo?) {
        // A null value is stored as well, and the button then falls back to the checks that do not
        // need user data.
        viewModel.userInfo = newUserInfo
        refreshSendCouponButton()
    }

    /**
     * The order matters: receivers are registered first, then the coupon is reloaded and shown,
     * and then the view-model state is handled. `onViewVisible(true)` then loads promotions and
     * refreshes the button. A coupon marked for acceptance immediately gets its trader changes
     * rejected.
     */
    override fun onAttachView(view: BetslipView) {
        super.onAttachView(view)
        eventsBroadcaster.registerReceiver(::onLocalBroadcast)
        eventsBroadcaster.registerReceiver(::onLocalBroadcast)
        refreshAll()
        handleViewModelState()
        onViewVisible(isBetContainerVisible = true)

        if (viewModel.currentCoupon.isCouponForAcceptance) {
            acceptTraderChanges()
        }

        analyticsService.logEvent(ViewCouponEvent(viewModel.currentCoupon))
    }

    override fun onDestroy() {
        // Stops the repeating outcome refresh posted in `onCreate` before the base teardown, so no
        // refresh runs after the presenter is destroyed.
        handler.removeCallbacks(refreshOutcomesContinuously)
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        handler.post(refreshOutcomesContinuously)
    }

    override fun onDetachView() {
        // Saves the edited coupon before the base detach, so the next `refreshCoupon` through the
        // provider gets these changes back.
        couponProvider.saveCoupon(viewModel.currentCoupon)
        super.onDetachView()
    }

    // 1: coupon content changed, 2: login status changed
    internal fun onLocalBroadcast(type: Int, data: Bundle?) {
        // When a coupon-changed broadcast carries `PLACE_BET_SUCCESS = true`, the reload from the
        // provider is skipped. The coupon then only gets recalculated. Any other coupon change,
        // including one with no bundle, reloads the coupon first.
        when (type) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                if (data == null || !data.getBoolean(IntentConstants.PLACE_BET_SUCCESS)) {
                    refreshCoupon()
                }
                calculateCoupon()
            }
            EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED -> onLoginStatusChanged()
        }
    }

    /**
     * Sends `isAccepted = false` to the server. On success the coupon is treated as rejected, and
     * on error the failure handler runs. Both paths clear `isCouponForAcceptance` and hide the
     * loading shown here.
     */
    private fun acceptTraderChanges() {
        view?.showLoading()
        communicationService.setTraderChangesAcceptanceStatus(isAccepted = false)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onCouponAcceptanceRejected, ::onCouponAcceptanceFailed)
    }

    /**
     * Reloads the coupon before the button and the tab are refreshed, because both read
     * `viewModel.currentCoupon`.
     */
    private fun refreshAll() {
        refreshCoupon()
        requestCouponPublicConfig()
        refreshSendCouponButton()
        selectBetTypeTab()
    }

    private fun loadPromotions() {
        communicationService.getPromotions()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(::onPromotionsLoaded, ::onPromotionsLoadFailed)
    }

    /**
     * An empty list hides the label and returns before `applySelectedPromotion`. A list equal to
     * the stored one skips the update but still re-applies the current selection.
     */
    private fun onPromotionsLoaded(newPromotions: List<Promotion>) {
        when {
            newPromotions.isEmpty() -> {
                view?.hidePromotionsLabel()
                return
            }
            viewModel.promotions != newPromotions && newPromotions.isNotEmpty() -> {
                viewModel.promotions = newPromotions
                // Takes the first promotion of type MAIN_BALANCE, or null if there is none.
                viewModel.currentCoupon.mainBalancePromotion =
                    newPromotions.firstOrNull { it.type == PromotionType.MAIN_BALANCE }
                when {
                    // Keeps the user's choice if its id is still in the new list, but swaps in the
                    // new list's instance. Otherwise it falls back to the first promotion.
                    // Example: the selected id is 7 and the new ids are 3, 7; the new id-7 object
                    // becomes selected.
                    viewModel.promotions?.any {
                        viewModel.currentCoupon.selectedPromotion?.id == it.id
                    } != true -> {
                        viewModel.currentCoupon.selectedPromotion = newPromotions.first()
                    }
                    else -> {
                        viewModel.currentCoupon.selectedPromotion = newPromotions.first {
                            viewModel.currentCoupon.selectedPromotion?.id == it.id
                        }
                    }
                }
            }
        }

        applySelectedPromotion()
    }

    /**
     * A load error is handled the same way as an empty list, and the error itself is not shown.
     */
    private fun onPromotionsLoadFailed(throwable: Throwable) {
        view?.hidePromotionsLabel()
    }

    private fun onCouponAcceptanceFailed(error: Throwable) {
        viewModel.currentCoupon.isCouponForAcceptance = false
        view?.hideLoading()
        // If the error has no message, only the loading is hidden and no dialog appears.
        error.message?.let {
            view?.showErrorDialog(it)
        }
    }

    private fun onCouponAcceptanceRejected() {
        view?.hideLoading()
        viewModel.currentCoupon.isCouponForAcceptance = false
        view?.showCouponRejectedSnackbar()
    }

    private fun selectBetTypeTab() {
        view?.selectBetTypeTab(viewModel.currentCoupon.betType)
    }

    /**
     * Only a TAX_FACTOR_PROMOTION changes the stake: it takes the promotion's `fixedStake`, or 0
     * if that is null. The coupon is always recalculated, even when no promotion is selected.
     */
    private fun applySelectedPromotion() {
        viewModel.currentCoupon.selectedPromotion?.let { selectedPromotion ->
            if (selectedPromotion.type == PromotionType.TAX_FACTOR_PROMOTION) {
                viewModel.currentCoupon.rate = selectedPromotion.fixedStake?.toFloat() ?: 0f
                updateRatesInfo()
            }
            view?.showSelectedPromotion(selectedPromotion.toString(resourcesProvider))
        }

        calculateCoupon()
    }

    fun combinationSpinnerClicked() {
        viewModel.currentCoupon.run {
            view?.showSelectCombinationDialog(
                (1 until possibleCombinationsItemsCount).map {
                    ChooseDialogItem(
                        id = it,
                        name = CouponCombinationSpinnerItem(
                            couponCombinationType = CouponCombinationType(
                                combinationItems = it,
                                itemsCount = possibleCombinationsItemsCount,
                                bankers = bankersItemsCount
                            ),
                            resources = resourcesProvider
                        ).title
                    )
                },
                combinationItems
            )
        }
    }

    fun promotionSpinnerClicked() {
        // Nothing is shown until a promotion is selected, so the `!!` below follows from this
        // check.
        if (viewModel.currentCoupon.selectedPromotion != null) {
            view?.showSelectPromotionDialog(
                viewModel.promotions.map {
                    ChooseDialogItem(
                        id = it.id,
                        name = it.toString(resourcesProvider),
                        isBlocked = it.type != PromotionType.MAIN_BALANCE && viewModel.currentCoupon.betType == CouponBetType.SYSTEM
                    )
                },
                viewModel.currentCoupon.selectedPromotion!!.id
            )
        }
    }

    fun onBankerClick(eventId: Long) {
        viewModel.currentCoupon.updateBanker(eventId)
        view?.showCoupon(viewModel.currentCoupon)
    }

    fun onOddsAcceptChanged(type: CouponOddsAcceptanceType) {
        viewModel.currentCoupon.oddsAcceptanceType = type

        when (type) {
            // Only ACCEPT_HIGHER is logged; the other acceptance types just update the coupon and
            // the button.
            CouponOddsAcceptanceType.ACCEPT_HIGHER -> {
                analyticsService.logEvent(CouponAcceptOnlyHigherOddsAnalyticsEvent())
            }
            else -> {
            }
        }

        refreshSendCouponButton()
    }

    fun onChangeEventSelectedOutcomeClick(eventId: Long) {
        viewModel.currentCoupon.findItemWithEventId(eventId)?.let { couponItemOutcome ->
            if (!couponItemOutcome.eventType.isVirtualEvent()) {
                view?.showEventDetails(
                    eventId,
                    couponItemOutcome.eventType
                )
            }
        }
    }

    fun onRemoveItemFromCouponClick(eventId: Long) {
        // The detailed removal event is logged only when the removal returns something, while the
        // generic removal event is always logged. The broadcast then reloads and recalculates the
        // coupon.
        viewModel.currentCoupon.removeItemFromCoupon(eventId)?.let {
            analyticsService.logEvent(RemoveEventFromCouponEvent(it))
        }
        analyticsService.logEvent(CouponRemoveOutcomeAnalyticsEvent())
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    fun onCouponBetTypeChanged(type: CouponBetType) {
        viewModel.currentCoupon.betType = type

        // With checked items the coupon is recalculated in place. Otherwise a coupon-changed
        // broadcast is sent, which goes through the reload path in `onLocalBroadcast`.
        if (viewModel.currentCoupon.containsCheckedItems()) {
            calculateCoupon()
        } else {
            eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        }

        view?.hideKeyboard()
        view?.showCoupon(viewModel.currentCoupon)

        when (type) {
            CouponBetType.SIMPLE -> analyticsService.logEvent(CouponSwitchSimpleAnalyticsEvent())
            CouponBetType.SYSTEM -> analyticsService.logEvent(CouponSwitchSystemAnalyticsEvent())
        }

        // Promotions are only re-applied for a logged-in user; switching to SYSTEM can make
        // non-main promotions unavailable.
        if (communicationService.isUserAuthorized()) {
            applySelectedPromotion()
        }
    }

    fun onClearCouponConfirmed() {
        viewModel.currentCoupon.clear()

        analyticsService.logEvent(CouponRemovedAllAnalyticsEvent())
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    fun onClearCouponClick(hasEvents: Boolean) {
        // An empty coupon is left alone. When `hasEvents` is false, the coupon is cleared without
        // asking for confirmation.
        if (!viewModel.currentCoupon.isEmpty) {
            if (hasEvents) {
                view?.showClearCouponConfirmation()
            } else {
                onClearCouponConfirmed()
            }
        }
    }

    fun onPromotionClicked(promotionId: Int) {
        // An id that is not in the loaded list sets the selection to null, and the coupon is still
        // recalculated.
        viewModel.currentCoupon.selectedPromotion =
            viewModel.promotions.firstOrNull { it.id == promotionId }

        applySelectedPromotion()
    }

    /**
     * Promotions are reloaded every time the screen becomes visible. The button is only refreshed
     * when the bet container is visible.
     */
    fun onViewVisible(isBetContainerVisible: Boolean) {
        loadPromotions()
        if (isBetContainerVisible) {
            refreshSendCouponButton()
        }
    }

    fun refreshCoupon() {
        viewModel.currentCoupon = couponProvider.currentCoupon
        view?.showCoupon(viewModel.currentCoupon)
    }

    fun onShareBetlicpClicked() {
        view?.openShareBetslipActivity()
    }

    // Input types: 1 and 3 set the stake, 2 sets the total stake
    fun onUpdateNumber(enteredNumber: Float, inputNumberType: Int) {
        when (inputNumberType) {
            1 -> onCouponRateChanged(enteredNumber)
            2 -> onCouponTotalRateChanged(enteredNumber)
            3 -> onCouponRateChanged(enteredNumber)
        }
    }

    fun onSetNumber(enteredNumber: Int, inputNumberType: Int) {
        onUpdateNumber(enteredNumber.toFloat(), inputNumberType)
        view?.hideKeyboardWithNewRate()
    }

    fun onMaxClicked(inputNumberType: Int) {
        // With no user info the stake becomes 0. The whole balance becomes the stake or the total
        // stake, depending on the input type.
        onUpdateNumber(viewModel.userInfo?.balance?.toFloat() ?: 0f, inputNumberType)
        view?.hideKeyboardWithNewRate()
    }

    fun onOkClicked() {
        view?.hideKeyboardWithNewRate()
    }

    /**
     * Opens the keyboard with input type 2, so the entered value goes to
     * `onCouponTotalRateChanged` through `onUpdateNumber`.
     */
    fun onTotalRateClicked() {
        if (viewModel.currentCoupon.isKeyboardAvailable()) {
            view?.showKeyboard(
                startingRate = viewModel.currentCoupon.totalRate.formatToPriceText(),
                inputType = 2,
                onMaxButtonEnabled = hasEnoughBalance()
            )
        } else {
            view?.showErrorMessage(couponErrorMessage)
        }
    }

    fun onRateEtClicked() {
        if (viewModel.currentCoupon.isKeyboardAvailable()) {
            view?.showKeyboard(
                startingRate = viewModel.currentCoupon.rate.formatToPriceText(),
                inputType = when (viewModel.currentCoupon.betType) {
                    CouponBetType.SYSTEM -> 1
                    CouponBetType.SIMPLE -> 3
                },
                onMaxButtonEnabled = hasEnoughBalance()
            )
        } else {
            view?.showErrorMessage(couponErrorMessage)
        }
    }

    /**
     * Recalculates before redrawing, so the view shows the values derived from the new stake.
     */
    fun onCouponRateChanged(newRate: Float) {
        viewModel.currentCoupon.rate = newRate
        calculateCoupon()
        view?.updateRatesInfo(viewModel.currentCoupon)
    }

    fun onCouponTotalRateChanged(newTotalRate: Float) {
        viewModel.currentCoupon.totalRate = newTotalRate
        calculateCoupon()
        view?.updateRatesInfo(viewModel.currentCoupon)
    }

    fun onLoginStatusChanged() {
        // Clears the cached user info so no balance from the previous session is used. A logged-in
        // user gets promotions reloaded, while a logged-out user just has the rates redrawn.
        viewModel.userInfo = null
        refreshSendCouponButton()

        if (communicationService.isUserAuthorized()) {
            loadPromotions()
        } else {
            view?.updateRatesInfo(viewModel.currentCoupon)
        }
    }

    /**
     * Enables the max button only for a balance of at least 1.0. Example: 0.99 or missing user
     * info gives false.
     */
    private fun hasEnoughBalance(): Boolean {
        val balance = viewModel.userInfo?.balance ?: 0.0
        return balance >= 1.0
    }

    private fun disableBonusBalanceIfZero() {
        // Only an exact 0f in the response turns the bonus balance off. A null response or a
        // positive balance leaves the setting as it is.
        if (viewModel.placeBetResponse?.newBonusBalance == 0f) {
            onPlayWithBonusBalanceChanged(false)
        }
    }

    fun onCombinationItemsChanged(combinationItems: Int) {
        // Picking the size that is already set does nothing, so no recalculation or redraw
        // happens.
        if (viewModel.currentCoupon.combinationItems != combinationItems) {
            viewModel.currentCoupon.combinationItems = combinationItems

            calculateCoupon()
            view?.showCoupon(viewModel.currentCoupon)
        }
    }

    fun updateCheckedItem(eventId: Long, isChecked: Boolean) {
        // Only checking an item can hit the active limit; unchecking always goes through. The
        // coupon-changed broadcast is sent in both cases, including when the limit error is shown.
        if (isChecked && viewModel.currentCoupon.isActiveCouponsLimitReached()) {
            view?.displayLimitReachedError(viewModel.currentCoupon.betLimit)
        } else {
            viewModel.currentCoupon.updateChecked(eventId, isChecked)
        }

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    fun onSendCouponButtonClick() {
        // Each tap clears at most one blocker, using the same order as `refreshSendCouponButton`.
        // For example, a coupon with blocked outcomes and changed odds needs one tap to uncheck
        // the blocked outcomes and another to accept the changes. Only then does the bet get
        // placed.
        when {
            !communicationService.isUserAuthorized() -> {
                view?.showLoginView()
            }
            viewModel.currentCoupon.hasBlockedOrEndedCheckedOutcomes() -> {
                viewModel.currentCoupon.uncheckAllBlockedOrEndedOutcomes()
                eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
                analyticsService.logEvent(CouponPlaceBetUncheckBlocked())
            }
            viewModel.currentCoupon.hasUnacceptedOutcomeChanges() -> {
                viewModel.currentCoupon.updateOldOutcomesToFitOddsAcceptationType()
                analyticsService.logEvent(CouponPlaceBetAcceptChanges())
                eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
            }
            isBettingBlockedBecauseOfBalance() -> {
                view?.showPayInView()
                analyticsService.logEvent(CouponPlaceBetChargeAccount())
            }
            else -> placeBetWithCurrentCoupon()
        }
    }
}
