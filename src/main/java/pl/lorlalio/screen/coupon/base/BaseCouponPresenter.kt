/*
 * Base presenter for a coupon (bet slip) screen. It sends a bet, turns server rejections into
 * readable messages, sends disapproved slips for approval, and polls the coupon status until it
 * settles. It also refreshes live odds and recalculates possible winnings. Every network call runs
 * as an Rx single on IO schedulers. Results and errors are first stored in the shared viewModel
 * and then handled through runWithViewAttached, so handleViewModelState can replay them later. The
 * normal order is placeBetWithCurrentCoupon, then either handlePlaceBetResponse or
 * handlePlaceBetError. On a disapproved slip the order becomes approveBet, then pollCouponStatus
 * every 10 s, then handleCouponStatus. Subclasses supply the view-specific hooks declared abstract
 * here.
 */
package pl.lorlalio.screen.coupon.base

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParser

import java.math.BigDecimal
import java.time.ZonedDateTime

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.isInProgress
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.PlaceBetErrorCodes
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.CouponCalculationResult
import pl.lorlalio.communication.model.CouponPublicConfig
import pl.lorlalio.communication.model.LiveRefreshOutcome
import pl.lorlalio.communication.model.PlaceBetError
import pl.lorlalio.communication.model.PlaceBetResponse
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.exceptions.BetslipWrongEventType
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.model.statscore.PlaceBetErrorDetails
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.model.PlaceCouponStatus

/**
 * Several subscribe calls below drop the returned Disposable (bonus category names, public config,
 * live odds refresh), and this annotation silences the lint check for them.
 */
@SuppressLint("CheckResult")
abstract class BaseCouponPresenter<V : BaseCouponView>(
    val liveCommunicationService: LiveCommunicationService,
    val resourcesProvider: ResourcesProvider,
    val communicationService: CommunicationService,
    val miscCommunicationService: MiscCommunicationService,
    val gson: Gson,
    val analyticsService: AnalyticsService,
    val localCommunicationService: LocalCommunicationService,
    val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<V>() {

    /**
     * Single holder of coupon data, in-flight requests, bonus category names and the stored
     * results and errors of asynchronous calls. Keeping these here, not in locals, is what lets
     * handleViewModelState handle them again later.
     */
    protected val viewModel = BaseCouponViewModel()
    /**
     * Main-looper handler, so delayed status polls and the refresh runnable always run on the UI
     * thread.
     */
    protected val handler = Handler(Looper.getMainLooper())
    /**
     * Self-rescheduling task. Each run starts a live odds refresh, broadcasts ODDS_CHANGED and
     * posts itself again after COUPON_OUTCOMES_REFRESH_RATE. It repeats until it is removed from
     * handler, and nothing in this class starts or removes it.
     */
    protected val refreshOutcomesContinuously = object : Runnable {
        override fun run() {
            // updateOutcomes returns early while the previous refresh is still running, so slow
            // responses do not stack up requests every tick.
            updateOutcomes()
            eventsBroadcaster.sendBroadcast(EventsBroadcaster.ODDS_CHANGED)
            handler.postDelayed(this, COUPON_OUTCOMES_REFRESH_RATE)
        }
    }

    abstract fun logPlaceBetErrorForAnalytics()

    /**
     * Called in placeBetWithCurrentCoupon just before the place-bet request is sent.
     */
    abstract fun logPlaceBetEventForAnalytics()

    /**
     * Called from handlePlaceBetResponse, after the response has been stored in viewModel.
     */
    abstract fun logPlaceBetSuccessForAnalytics()

    /**
     * Called after each error-handling pass, after a calculation result, when there is nothing
     * checked to calculate, and when the bonus balance switch changes.
     */
    abstract fun refreshSendCouponButton()

    /**
     * Receives either null, when the live odds refresh after a successful bet ends (successfully
     * or not), or a formatted stake-changed text from handleStakeChanged.
     */
    abstract fun handlePlaceBetSuccess(message: String?)

    /**
     * **************************************
     * Error handling
     */

    private fun handlePlaceBetError() {
        // The error is read from viewModel rather than passed in, so the same method serves both
        // the direct failure callback and the replay in handleViewModelState.
        val throwable = viewModel.placeBetError
        when {
            throwable is ForbetCommunicationException -> {
                when {
                    // An expired session hides the waiting dialog, tells the user and opens login.
                    // The error is then cleared so a replay does not repeat this.
                    CommunicationCodes.isInvalidSessionErrorCode(throwable.code) -> {
                        view?.hideWaitingForAcceptanceDialog()
                        view?.showQuickInfo(resourcesProvider.getString(R.string.error_message_session_expired))
                        view?.showLoginView()
                        viewModel.placeBetError = null
                    }
                    // Code 600 carries a JSON body listing the bet slip errors. The error is not
                    // cleared here: the paths inside handleRejectedBetError clear it themselves,
                    // except when a bonus category lookup still needs the stored body.
                    throwable.code == 600 -> {
                        handleRejectedBetError(throwable)
                    }
                    // no connection
                    throwable.code == -1 -> {
                        view?.hideWaitingForAcceptanceDialog()
                        handleNoInternetError()
                    }
                    else -> {
                        // For any other code the server message is shown as is, or the generic
                        // text if that message is blank.
                        showPlaceBetErrorMessage(throwable.message)
                        viewModel.placeBetError = null
                    }
                }
            }
            else -> {
                // Anything that is not a ForbetCommunicationException has no code to inspect, so
                // only the generic unknown-error text is shown.
                view?.hideWaitingForAcceptanceDialog()
                view?.showErrorMessage(resourcesProvider.getString(R.string.common_error_unknown))
                viewModel.placeBetError = null
            }
        }

        // Runs after every branch, so the send button reflects the coupon state after the error.
        refreshSendCouponButton()
    }

    private fun showPlaceBetErrorMessage(errorMessage: String?) {
        view?.hideWaitingForAcceptanceDialog()
        // Both null and whitespace-only messages, e.g. " ", fall back to the generic unknown-error
        // text, so the user never sees an empty error.
        if (errorMessage.isNullOrBlank()) {
            view?.showErrorMessage(resourcesProvider.getString(R.string.common_error_unknown))
        } else {
            view?.showErrorMessage(errorMessage)
        }
    }

    private fun handleNoInternetError() {
        view?.hideWaitingForAcceptanceDialog()
        view?.showErrorMessage(resourcesProvider.getString(R.string.error_message_no_internet_connection))
        viewModel.placeBetError = null
    }

    private fun handleRejectedBetError(throwable: ForbetCommunicationException) {
        // Only the first parsed error decides the branch, but the whole list is passed on for
        // coupon updates and messages.
        val placeBetErrors = parsePlaceBetErrors(throwable.body)
        val error = placeBetErrors.firstOrNull()
        if (error != null) {
            // A slip-disapproved error on a coupon with any pregame or live item is not shown to
            // the user. The slip is sent for approval instead, and the waiting dialog stays open
            // while approveBet and the status polling follow.
            if (PlaceBetErrorCodes.isSlipDisapprovedErrorCode(error.betSlipErrorCode)
                    && (viewModel.currentCoupon.containsPregameEventItem() || viewModel.currentCoupon.containsLiveEventItem())) {
                approveBet()
                viewModel.placeBetError = null
            } else {
                view?.hideWaitingForAcceptanceDialog()
                // The coupon is updated and redrawn before the message is built, so outcome
                // markings, odds and stake already match the server's answer when the message
                // appears.
                updateCouponForErrors(placeBetErrors)
                refreshCouponAfterErrors(placeBetErrors)
                showPlaceBetErrors(placeBetErrors)
            }
        } else {
            // With no parsable errors only the dialog is hidden and no message is shown.
            view?.hideWaitingForAcceptanceDialog()
        }
    }

    /**
     * Builds one message from all errors, joining them with the new-line formatter and skipping
     * any text already contained in the message so far. Example: two OUTCOME_UNAVAILABLE errors
     * for different events give two lines, and two identical texts give one. When not forced, an
     * error whose bonus category names are still unknown starts a lookup and makes the method
     * return with nothing shown. placeBetError stays set for showPendingPlaceBetErrors, which
     * calls again with forceShowError true so the lookup is not repeated.
     */
    private fun showPlaceBetErrors(errors: List<PlaceBetError>, forceShowError: Boolean = false) {
        var errorMessage: String? = null
        errors.forEach {
            if (!handleBonusCategoryError(it) || forceShowError) {
                errorMessage = errorMessage?.let { message ->
                    val currentErrorMessage = getErrorMessage(it)
                    if (!message.contains(currentErrorMessage)) {
                        String.format(resourcesProvider.getString(R.string.new_line_string_formatter), message,
                            currentErrorMessage)
                    } else {
                        message
                    }
                } ?: run {
                    getErrorMessage(it)
                }
                Log.i("Error message", getErrorMessage(it))
            } else {
                return
            }
        }
        showPlaceBetErrorMessage(errorMessage)
        viewModel.placeBetError = null
    }

    /**
     * Returns true only when a names request was started. The names arrive asynchronously through
     * handleBonusCategories or handleBonusCategoriesError.
     */
    private fun handleBonusCategoryError(error: PlaceBetError): Boolean {
        if (isBonusCategoryMissing(error)) {
            loadBonusCategoryNames(viewModel.getExpectedCategoriesFromPlaceBetError(gson, error))
            return true
        }
        return false
    }

    /**
     * Applies only to the two wrong-category-for-bonus codes. It returns true if any expected
     * category id has no cached name. Example: expected ids [3, 7] with only 3 cached gives true,
     * while both cached gives false.
     */
    private fun isBonusCategoryMissing(error: PlaceBetError): Boolean {
        if (error.betSlipErrorCode == PlaceBetErrorCodes.WRONG_EVENT_CATEGORY_FOR_BONUS
                || error.betSlipErrorCode == PlaceBetErrorCodes.WRONG_EVENT_CATEGORY_FOR_BONUS_1) {
            val expectedCategories = viewModel.getExpectedCategoriesFromPlaceBetError(gson, error)
            expectedCategories.forEach {
                if (!viewModel.bonusCategories.containsKey(it)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Starts from the text for the code from PlaceBetErrorCodes and fills its placeholders from
     * the error details or the current coupon. Codes not listed in the when keep the base text
     * unchanged.
     */
    private fun getErrorMessage(error: PlaceBetError): String {
        var message = PlaceBetErrorCodes.getErrorMessage(resourcesProvider, error.betSlipErrorCode)
        when (error.betSlipErrorCode) {
            PlaceBetErrorCodes.WRONG_EVENT_TYPE -> {
                message = formatWrongEventTypeMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.TOO_MUCH_OUTCOMES -> {
                message = formatTooMuchOutcomesMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.TOO_FEW_OUTCOMES -> {
                message = formatTooFewOutcomesMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.ODDS_CHANGED -> {
                message = formatOddsChangedMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.GAME_UNAVAILABLE,
            PlaceBetErrorCodes.EVENT_UNAVAILABLE,
            PlaceBetErrorCodes.OUTCOME_UNAVAILABLE -> {
                message = formatUnavailableOutcomeMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.STAKE_LIMIT_FOR_SINGLE_REACHED,
            PlaceBetErrorCodes.STAKE_LIMIT_FOR_MULTI_REACHED -> {
                message = formatStakeLimitMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.MAX_STAKE_FOR_CATEGORY -> {
                message = formatMaxStakeForCategoryMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.MAX_STAKE_FOR_EVENT -> {
                message = formatMaxStakeForEventMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.OFFER_MAXIMUM_PROFIT -> {
                message = formatMaxPossibleReturnMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.COUPON_RATE_IS_HIGER_THAN_HALF_OF_BONUS -> {
                message = formatStakeRangeMessage(message, error.errorDetails, resourcesProvider)
            }
            PlaceBetErrorCodes.BET_SLIP_STAKE_TOO_LOW, PlaceBetErrorCodes.ODDS_PRODUCT_TOO_LOW -> {
                message = formatMinOddsMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.MIXED_CATEGORIES -> {
                message = formatMixedCategoriesMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.COMBINATION_FORBIDDEN -> {
                message = formatReferenceMessage(message, error)
            }
            PlaceBetErrorCodes.STAKE_TOO_LOW -> {
                message = formatMinStakeMessage(message, error.errorDetails)
            }
            PlaceBetErrorCodes.CUSTOMER_POSSIBLE_RETURN_LIMIT_REACHED -> {
                message = formatPossibleReturnLimitMessage(message, error)
            }
            PlaceBetErrorCodes.WRONG_EVENT_CATEGORY_FOR_BONUS,
            PlaceBetErrorCodes.WRONG_EVENT_CATEGORY_FOR_BONUS_1 -> {
                message = formatBonusCategoriesMessage(message)
            }
            PlaceBetErrorCodes.CUSTOMER_OUTCOME_SLIPS_NUMBER_LIMIT_REACHED -> {
                message = formatOutcomeSlipsLimitMessage(message, error.errorDetails)
            }
        }

        return message
    }

    /**
     * MAX_POSSIBLE_RETURN is preferred and possibleReturn is the fallback. The US locale keeps "."
     * as the decimal separator whatever the device language.
     */
    private fun formatMaxPossibleReturnMessage(message: String, errorDetails: PlaceBetErrorDetails?): String =
        String.format(java.util.Locale.US, message, errorDetails?.MAX_POSSIBLE_RETURN?.toFloat() ?: errorDetails?.possibleReturn?.toFloat())

    /**
     * Fills the conflicting category names first and then the name of the category they clash
     * with.
     */
    private fun formatMixedCategoriesMessage(message: String, errorDetails: PlaceBetErrorDetails?): String =
        String.format(java.util.Locale.US, message, errorDetails?.conflictedCategoryNames, errorDetails?.categoryName)

    private fun formatMinOddsMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // Takes the first non-null of the three odds fields. For example, minOdds null and
        // minOddsProduct 1.5 gives 1.5. If all three are null, expected is used, and if that is
        // null too the text is returned unformatted. The second placeholder is always the coupon's
        // stakeRate.
        val odds = listOf(errorDetails?.minOdds, errorDetails?.minOddsProduct, errorDetails?.minimumCombinationOdds).find { odd -> odd != null }
        val rate = viewModel.currentCoupon.stakeRate.toFloat()

        odds?.let {
            return String.format(java.util.Locale.US, message, it.toFloat(), rate)
        }

        errorDetails?.expected?.let {
            return String.format(java.util.Locale.US, message, it.toFloat(), rate)
        }

        return message
    }

    /**
     * Each stake bound becomes its own sentence part, and the parts are joined with a comma. With
     * neither bound, the placeholder gets an empty string.
     */
    private fun formatStakeRangeMessage(message: String, errorDetails: PlaceBetErrorDetails?, resourcesProvider: ResourcesProvider): String {
        val list = mutableListOf<String>()
        errorDetails?.stakeRangeFrom?.let {
            // The details can carry the literal text "null" instead of an absent value, so that
            // text is skipped like a missing bound.
            if (it != NULL_STRING) {
                list.add(resourcesProvider.getString(R.string.coupon_error_message_code_67_part1).format(it))
            }
        }

        errorDetails?.stakeRangeTo?.let {
            if (it != NULL_STRING) {
                list.add(resourcesProvider.getString(R.string.coupon_error_message_code_67_part2).format(it))
            }
        }

        return String.format(message, list.joinToString(","))
    }

    private fun formatMaxStakeForEventMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // The event name comes from the coupon item with that event id. A missing id is looked up
        // as UNKNOWN_EVENT_ID, and when no item is found an empty name is used.
        val item = viewModel.currentCoupon.findItemWithEventId(errorDetails?.eventId ?: UNKNOWN_EVENT_ID)
        val eventName = item?.eventName ?: ""
        return String.format(java.util.Locale.US, message, eventName, errorDetails?.limitValue?.toFloat())
    }

    private fun formatMaxStakeForCategoryMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // The category id arrives as text. A missing or non-numeric value, e.g. "abc", becomes
        // UNKNOWN_CATEGORY_ID.
        val item = viewModel.currentCoupon.findItemWithCategoryId(errorDetails?.category?.toIntOrNull() ?: UNKNOWN_CATEGORY_ID)
        val categoryName = item?.categoryName ?: ""
        return String.format(java.util.Locale.US, message, categoryName, errorDetails?.limitValue?.toFloat())
    }

    private fun formatReferenceMessage(message: String, error: PlaceBetError): String {
        // Only a numeric (BigDecimal) first reference item is used, and any other type leaves the
        // text unformatted. referenceObjectName tells whether the number is an event id or a
        // category id, and the name is read from the matching coupon item.
        val item = error.referenceObject?.items?.first()
        if (item !is BigDecimal) {
            return message
        }
        return when (error.referenceObjectName) {
            "eventId" -> {
                val betItem = viewModel.currentCoupon.findItemWithEventId(item.toLong())
                val eventName = betItem?.eventName
                String.format(java.util.Locale.US, message, eventName)
            }
            "categoryId" -> {
                val betItem = viewModel.currentCoupon.findItemWithCategoryId(item.toInt())
                val categoryName = betItem?.categoryName
                String.format(java.util.Locale.US, message, categoryName)
            }
            else -> message
        }
    }

    private fun formatStakeLimitMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // Fills the customer's maximum possible stake on the slip.
        return String.format(java.util.Locale.US, message, errorDetails?.customerMaxPossibleStakeOnSlip?.toFloat())
    }

    private fun formatUnavailableOutcomeMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        val currentCoupon = viewModel.currentCoupon
        // A missing outcome id is looked up as -1. The text shows the event name of the coupon
        // item holding that outcome, not the outcome's own name.
        val outcomeName = currentCoupon.findItemWithOutcomeId(errorDetails?.outcomeId?.toLong() ?: -1)?.eventName
        return String.format(message, outcomeName)
    }

    /**
     * expected holds a JSON list of 1-based event type numbers. For example "[1,3]" maps to
     * BetslipWrongEventType entries 0 and 2, whose names are joined with a comma and wrapped in
     * the prefix and suffix. Any parsing or lookup failure is swallowed and leaves the placeholder
     * empty.
     */
    private fun formatWrongEventTypeMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        var wrongTypes: String = ""
        try {
            errorDetails?.expected?.let {
                val typeNumbers: List<Int> = Gson().fromJson<List<Int>>(it, List::class.java)

                val typeNames = typeNumbers.map {
                    resourcesProvider.getString(BetslipWrongEventType.values().get(it.toInt() - 1).eventTypeName)
                }

                val prefix = resourcesProvider.getString(R.string.coupon_error_message_code_38_type_prefix)
                val suffix = resourcesProvider.getString(R.string.coupon_error_message_code_38_type_postfix)
                wrongTypes = typeNames.joinToString(resourcesProvider.getString(R.string.comma), prefix, suffix)
            }
        } catch (exception: Exception) {
        }

        return String.format(message, wrongTypes)
    }

    private fun formatTooMuchOutcomesMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // expected holds the allowed maximum as text, and a missing value gives 0.
        val count = errorDetails?.expected?.toInt() ?: 0
        return String.format(java.util.Locale.US, message, count)
    }

    /**
     * minOutcomes is used when it is present and non-zero. Otherwise expected is used, or 0. For
     * example, minOutcomes 0 and expected "3" gives 3.
     */
    private fun formatTooFewOutcomesMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        var count = errorDetails?.minOutcomes
        count?.let {
            if (it != 0) {
                return String.format(java.util.Locale.US, message, it)
            }
        }
        count = errorDetails?.expected?.toInt() ?: 0
        return String.format(java.util.Locale.US, message, count)
    }

    private fun formatOddsChangedMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // Placeholders in order: outcome name, odds as shown in the UI, and the odds currently
        // stored on the server.
        return String.format(java.util.Locale.US, message, errorDetails?.outcomeName, errorDetails?.getUIOdds(), errorDetails?.databaseOdds)
    }

    private fun formatOutcomeSlipsLimitMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // Fills the outcome name and how many slips with the same outcome the customer may place.
        return String.format(message, errorDetails?.outcomeName, errorDetails?.customerSlipsWithSameOutcomeLimit)
    }

    private fun formatMinStakeMessage(message: String, errorDetails: PlaceBetErrorDetails?): String {
        // Without a minimal stake in the details, the coded text is replaced entirely by the
        // generic minimum-stake text.
        errorDetails?.getCurrencyMinimalStake()?.let {
            return String.format(java.util.Locale.US, message, it)
        }
        return resourcesProvider.getString(R.string.coupon_minimum_stake_message)
    }

    private fun formatBonusCategoriesMessage(message: String): String {
        // Lists every cached category name. For example {3: "A", 7: "B"} gives "A, B". After a
        // failed lookup this is only the unknown-category text.
        return String.format(message, viewModel.bonusCategories.values.joinToString(", "))
    }

    private fun formatPossibleReturnLimitMessage(message: String, betError: PlaceBetError): String {
        // Only a numeric first reference item is used, and anything else shows 0.
        val value = betError.referenceObject?.items?.first()?.let {
            (it as? BigDecimal)?.toFloat()
        } ?: 0f
        return String.format(java.util.Locale.US, message, value)
    }

    /**
     * The body must be a JSON object. Each element of its "data" array is turned into a
     * PlaceBetError with the injected gson, and a body without "data" yields an empty list.
     */
    private fun parsePlaceBetErrors(jsonString: String?): List<PlaceBetError> {
        val json = JsonParser().parse(jsonString).asJsonObject
        return json?.getAsJsonArray("data")?.let {
            val errors = mutableListOf<PlaceBetError>()
            it.forEach { element ->
                errors.add(gson.fromJson(element, PlaceBetError::class.java))
            }
            return errors
        } ?: emptyList()
    }

    /**
     * Asks for names of the given category ids. Both success and failure end in
     * showPendingPlaceBetErrors, so the held-back message is shown either way.
     */
    private fun loadBonusCategoryNames(categoryIds: Array<Int>) {
        with(communicationService) {
            this.getCategoriesNames(categoryIds.toList())
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { handleBonusCategories(it) },
                    { handleBonusCategoriesError(it) }
                )
        }
    }

    private fun handleBonusCategoriesError(throwable: Throwable) {
        // On failure the cache is reset to a single UNKNOWN_CATEGORY_ID entry, so the bonus
        // categories message still has a name to show.
        viewModel.bonusCategories.clear()
        viewModel.bonusCategories[UNKNOWN_CATEGORY_ID] = resourcesProvider.getString(R.string.unknown_category)
        showPendingPlaceBetErrors()
    }

    private fun handleBonusCategories(categories: Map<Int, String>) {
        // The cache is replaced, not merged, so it holds only the names from the latest lookup.
        viewModel.bonusCategories.clear()
        viewModel.bonusCategories.putAll(categories)
        showPendingPlaceBetErrors()
    }

    private fun showPendingPlaceBetErrors() {
        // Re-parses the stored body and forces display so no new lookup starts. It does nothing
        // once placeBetError has already been cleared.
        viewModel.placeBetError?.let {
            val errors = parsePlaceBetErrors((it as ForbetCommunicationException).body)
            showPlaceBetErrors(errors, true)
        }
    }

    private fun updateCouponForErrors(errors: List<PlaceBetError>) {
        // The first error's code picks the coupon update, and the whole list is handed to it:
        // unavailable items and slip limits mark outcomes incorrect, changed odds update the odds,
        // and a too-low stake updates the stake.
        val error = errors.firstOrNull()
        error?.let {
            when (it.betSlipErrorCode) {
                PlaceBetErrorCodes.GAME_UNAVAILABLE,
                PlaceBetErrorCodes.EVENT_UNAVAILABLE,
                PlaceBetErrorCodes.OUTCOME_UNAVAILABLE,
                PlaceBetErrorCodes.CUSTOMER_OUTCOME_SLIPS_NUMBER_LIMIT_REACHED -> {
                    viewModel.selectCouponIncorrectOutcomes(errors)
                }
                PlaceBetErrorCodes.ODDS_CHANGED -> {
                    viewModel.updateCouponOdds(errors)
                }
                PlaceBetErrorCodes.STAKE_TOO_LOW -> {
                    viewModel.updateCouponStake(errors)
                }
            }
        }
    }

    private fun refreshCouponAfterErrors(errors: List<PlaceBetError>) {
        // Redraws the coupon for the same codes that updateCouponForErrors changes. A changed
        // stake also recalculates the winnings and rates before the redraw.
        val error = errors.firstOrNull()
        error?.let {
            when (it.betSlipErrorCode) {
                PlaceBetErrorCodes.OUTCOME_UNAVAILABLE,
                PlaceBetErrorCodes.EVENT_UNAVAILABLE,
                PlaceBetErrorCodes.GAME_UNAVAILABLE,
                PlaceBetErrorCodes.CUSTOMER_OUTCOME_SLIPS_NUMBER_LIMIT_REACHED,
                PlaceBetErrorCodes.ODDS_CHANGED -> {
                    showCoupon()
                }
                PlaceBetErrorCodes.STAKE_TOO_LOW -> {
                    calculateCoupon()

                    updateRatesInfo()
                    showCoupon()
                }
            }
        }
    }
    /** End error handling **/

    private fun handleCalculationError(throwable: Throwable) {
        // A calculation error without a message shows nothing.
        throwable.message?.let {
            view?.showQuickInfo(it)
        }
    }

    /**
     * Handles again any result stored while no view was attached: pending errors, a finished bet,
     * which restarts the live odds refresh, and a bet request still running, which shows the
     * waiting dialog again.
     */
    protected fun handleViewModelState() {
        if (viewModel.placeBetError != null) {
            handlePlaceBetError()
        }

        if (viewModel.couponStatusError != null) {
            handleCouponStatusFailure()
        }

        if (viewModel.approveBetError != null) {
            handleApproveBetFailure()
        }

        viewModel.placeBetSuccess?.let {
            if (it) {
                refreshLiveOdds()
            }
        }

        if (viewModel.isPlaceBetRequestInProgress) {
            view?.showWaitingForAcceptanceDialog()
        }
    }

    private fun handleCalculationResult(possibleWinning: CouponCalculationResult) {
        // Stores the server's possible winning, tax factor and acceptance of offer conditions on
        // the coupon before listeners are told the odds changed.
        viewModel.currentCoupon.setPossibleWinning(possibleWinning.winning)
        viewModel.currentCoupon.taxFactor = possibleWinning.taxFactor.toFloat()
        viewModel.currentCoupon.offerConditionsAccepted = possibleWinning.offerConditionsAccepted

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ODDS_CHANGED)
        refreshSendCouponButton()
        updateRatesInfo()
    }

    /**
     * *********************************************
     * Data manipulating
     */

    private fun handleCouponAccepted(couponStatus: PlaceCouponStatus) {
        // A missing or zero new stake is ignored. The dialog appears only when the value differs
        // from the current rate. Example: rate 10 and newStake 8.5 set rate 8.5 and show the
        // dialog.
        couponStatus.newStake?.let {
            val rate = it.toDouble()
            if (rate != 0.0) {
                val newRate = rate.toFloat()
                if (newRate != viewModel.currentCoupon.rate) {
                    viewModel.currentCoupon.rate = newRate
                    view?.showCouponAcceptedWithNewStakeDialog(newRate)
                }
            }
        }

        // approveBet stored this response before polling started, so an accepted status ends the
        // flow as an ordinary successful bet.
        viewModel.placeBetResponse?.let {
            handlePlaceBetResponse(it)
        }
    }

    private fun handleCouponRejected() {
        view?.hideWaitingForAcceptanceDialog()
        view?.showCouponRejectedDialog()
    }

    private fun handleCouponStatus() {
        // An in-progress status schedules another poll after COUPON_STATUS_REFRESH_RATE, keeping
        // the waiting dialog open. Each other listed status ends the polling, and an unlisted
        // status is ignored.
        viewModel.currentCouponStatus?.let { couponStatus ->
            when (couponStatus.status) {
                PlaceCouponStatus.STATUS_IN_PROGRESS -> {
                    handler.postDelayed({ pollCouponStatus() }, COUPON_STATUS_REFRESH_RATE)
                }
                PlaceCouponStatus.STATUS_ACCEPTED -> {
                    handleCouponAccepted(couponStatus)
                }
                PlaceCouponStatus.STATUS_REJECTED -> {
                    handleCouponRejected()
                }
                PlaceCouponStatus.STATUS_STAKE_CHANGED -> {
                    handleStakeChanged(couponStatus)
                }
                PlaceCouponStatus.STATUS_ODDS_CHANGED -> {
                    handleOddsChanged(couponStatus)
                }
                PlaceCouponStatus.STATUS_STAKE_AND_ODDS_CHANGED -> {
                    handleStakeAndOddsChanged(couponStatus)
                }
            }
        }
    }

    private fun handleStakeAndOddsChanged(couponStatus: PlaceCouponStatus) {
        view?.hideWaitingForAcceptanceDialog()
        val outcomesChanges = couponStatus.oddsChangeList
        // The changes dialog needs both stakes and at least one odds change. Otherwise the waiting
        // dialog is only hidden.
        if (couponStatus.stake != null && couponStatus.newStake != null && outcomesChanges.isNotEmpty()) {
            view?.showAcceptCouponChanges(couponStatus)
        }
    }

    private fun handleOddsChanged(couponStatus: PlaceCouponStatus) {
        view?.hideWaitingForAcceptanceDialog()
        val outcomesChanges = couponStatus.oddsChangeList
        // With an empty odds change list the waiting dialog is hidden and nothing else is shown.
        if (outcomesChanges.isNotEmpty()) {
            view?.showAcceptCouponChanges(couponStatus)
        }
    }

    private fun handleStakeChanged(couponStatus: PlaceCouponStatus) {
        view?.hideWaitingForAcceptanceDialog()
        // A stake change is treated as a success whose message carries the new stake.
        if (couponStatus.stake != null && couponStatus.newStake != null) {
            val message = resourcesProvider.getString(R.string.coupon_stake_changed).format(couponStatus.newStake)
            handlePlaceBetSuccess(message)
        }
    }

    private fun handleCouponStatusFailure() {
        view?.hideWaitingForAcceptanceDialog()
        // The error is cleared afterwards so that handleViewModelState does not show it twice.
        viewModel.couponStatusError?.let {
            if (it is ForbetCommunicationException) {
                view?.showErrorMessage(it.message!!)
            } else {
                view?.showErrorMessage(resourcesProvider.getString(R.string.common_error_unknown))
            }
        }

        viewModel.couponStatusError = null
    }

    private fun handleLiveOddsRefreshed(outcomes: List<LiveRefreshOutcome>) {
        // Odds are applied to the coupon first, so the calculation request is built from the
        // refreshed odds.
        viewModel.updateCurrentCouponWithRefreshedOutcomes(outcomes)
        calculateCoupon()

        runWithViewAttached({
            handlePlaceBetSuccess(null)
        })
    }

    /**
     * This request is not stored in refreshOddsRequest, so it is not skipped when a periodic
     * refresh is running.
     */
    private fun refreshLiveOdds() {
        liveCommunicationService.refreshOdds(
                viewModel.currentCoupon.getAllLiveItems(),
                ZonedDateTime.now())
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { outcomes -> handleLiveOddsRefreshed(outcomes) },
                        { throwable -> handleRefreshOddsError(throwable) })
    }

    /**
     * Failed periodic refreshes are ignored, and the next run of refreshOutcomesContinuously tries
     * again.
     */
    private fun onRefreshOutcomesError(throwable: Throwable) {
        // Do nothing
    }

    /** End Data manipulating */

    protected fun calculateCoupon() {
        // Disposing the earlier calculation means its result can no longer overwrite the newer
        // one.
        viewModel.calculatePossibleWinningOrTaxRequest?.dispose()
        // With no checked items there is nothing to calculate, and only the send button is
        // refreshed.
        if (viewModel.currentCoupon.containsCheckedItems()) {
            if (viewModel.isRequestInProgress(viewModel.calculatePossibleWinningOrTaxRequest)) {
                return
            }

            viewModel.calculatePossibleWinningOrTaxRequest = communicationService
                    .calculateCoupon(viewModel.currentCoupon)
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe(
                            { result -> handleCalculationResult(result) },
                            { throwable -> handleCalculationError(throwable) })
        } else {
            refreshSendCouponButton()
        }
    }

    abstract fun showCoupon()

    abstract fun updateRatesInfo()

    abstract fun updateUserInfo(userInfo: UserInfo?)

    /** placeBetSuccess */

    protected val couponErrorMessage
        get() = when {
            viewModel.currentCoupon.isSystemCombinationsOutcomesLimitExceeded() -> {
                resourcesProvider.getString(R.string.coupon_maximum_combination_message)
            }
            viewModel.currentCoupon.isSystemCombinationsMinLimitNotFulfilled() -> {
                resourcesProvider.getStringFormatted(R.string.coupon_bet_system_min_limit, 2)
            }
            else -> {
                resourcesProvider.getString(R.string.coupon_minimum_stake_message)
            }
        }

    /**
     * Unknown user info counts as an unlimited balance, and no selected promotion counts as main
     * balance. Example: total 50 and balance 40 with no promotion gives true, while a bonus
     * promotion gives false.
     */
    protected fun isBettingBlockedBecauseOfBalance(): Boolean {
        val totalRate = viewModel.currentCoupon.calculateTotalRate()
        val userBalance = viewModel.userInfo?.balance?.toFloat() ?: Float.MAX_VALUE
        var promotionType = viewModel.currentCoupon.selectedPromotion?.type

        if (promotionType == null) {
            promotionType = PromotionType.MAIN_BALANCE
        }

        if (totalRate > userBalance && promotionType == PromotionType.MAIN_BALANCE) {
            return true
        }
        return false
    }

    /**
     * Compares the total with the selected promotion's value and applies only to non-main-balance
     * promotions. With no promotion the value is unlimited, so it returns false.
     */
    protected fun isBettingBlockedBecauseOfBonusBalance(): Boolean {
        val totalRate = viewModel.currentCoupon.calculateTotalRate()
        val userBonusBalance = viewModel.currentCoupon.selectedPromotion?.value ?: Float.MAX_VALUE
        var promotionType = viewModel.currentCoupon.selectedPromotion?.type

        if (promotionType == null) {
            promotionType = PromotionType.MAIN_BALANCE
        }

        if (totalRate > userBonusBalance && promotionType != PromotionType.MAIN_BALANCE) {
            return true
        }
        return false
    }

    fun onPlayWithBonusBalanceChanged(play: Boolean) {
        viewModel.currentCoupon.playWithBonusBalance = play
        refreshSendCouponButton()
    }

    protected fun placeBetWithCurrentCoupon() {
        // An invalid coupon never reaches the server, and its message comes from
        // couponErrorMessage.
        if (!viewModel.currentCoupon.isCouponValid()) {
            showPlaceBetErrorMessage(couponErrorMessage)
        } else {
            view?.showWaitingForAcceptanceDialog()
            logPlaceBetEventForAnalytics()

            with(viewModel.currentCoupon) {
                // Outcomes are marked correct before sending, so markings left by an earlier error
                // response do not carry into this attempt.
                setAllOutcomesCorrect()
            }

            // Stored in placeBetRequest, which approveBet and pollCouponStatus later reuse, so the
            // current step of the bet flow is always in this one field.
            viewModel.placeBetRequest = communicationService.placeBet(viewModel.currentCoupon)
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe({ response -> handlePlaceBetResponse(response) },
                        { throwable -> handlePlaceBetFailure(throwable) })
        }
    }

    private fun handlePlaceBetFailure(throwable: Throwable) {
        // Stored before handling, so a failure that arrives without a view is still handled later
        // by handleViewModelState.
        viewModel.placeBetError = throwable
        runWithViewAttached({
            handlePlaceBetError()
        })
    }

    private fun handlePlaceBetResponse(response: PlaceBetResponse) {
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_BET_SUCCESS)

        with(viewModel.currentCoupon) {
            // The slip hash is reset once the bet is accepted.
            resetBetSlipHash()
        }

        viewModel.placeBetResponse = response
        // Also read by handleViewModelState, which starts another live odds refresh when the view
        // is attached again.
        viewModel.placeBetSuccess = true

        logPlaceBetSuccessForAnalytics()

        addCheckedEventsToFavourites()
        // The refresh ends in handlePlaceBetSuccess(null), whether it succeeds or fails.
        refreshLiveOdds()
    }

    protected fun requestCouponPublicConfig() {
        // The config is requested only while the coupon has none, and errors are ignored, so a
        // later call tries again.
        if (viewModel.currentCoupon.couponPublicConfig == null) {
            miscCommunicationService.getPublicConfig()
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe(::applyPublicConfig, { })
        }
    }

    private fun applyPublicConfig(publicConfig: CouponPublicConfig) {
        viewModel.currentCoupon.setupConfig(publicConfig)
    }

    private fun pollCouponStatus() {
        // A status check also goes into placeBetRequest, because it belongs to the same bet flow.
        viewModel.placeBetRequest = communicationService.getCurrentCouponStatus()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ couponStatus -> handleCouponStatusReceived(couponStatus) }, { throwable -> handleCouponStatusError(throwable) })
    }

    private fun handleCouponStatusError(throwable: Throwable) {
        // Stored first so that handleViewModelState can show it if no view is attached now.
        viewModel.couponStatusError = throwable
        runWithViewAttached({
            handleCouponStatusFailure()
        })
    }

    private fun handleCouponStatusReceived(couponStatus: PlaceCouponStatus) {
        // The latest status replaces the previous one, and handleCouponStatus reads it back from
        // viewModel.
        viewModel.currentCouponStatus = couponStatus

        runWithViewAttached({
            handleCouponStatus()
        })
    }

    private fun approveBet() {
        // The approval response is stored but not yet treated as success. The outcome is decided
        // by the status polling that starts immediately.
        viewModel.placeBetRequest = communicationService.approveBet(viewModel.currentCoupon)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.placeBetResponse = it
                pollCouponStatus()
            }, { throwable ->
                handleApproveBetError(throwable)
            })
    }

    private fun handleApproveBetError(throwable: Throwable) {
        // Stored first so that handleViewModelState can replay the failure after the view is
        // attached again.
        viewModel.approveBetError = throwable
        runWithViewAttached({
            handleApproveBetFailure()
        })
    }

    private fun handleApproveBetFailure() {
        view?.hideWaitingForAcceptanceDialog()
        // If the approval failure carries a bet slip error body, it goes through the same message
        // building as a rejected bet.
        viewModel.approveBetError?.let {
            // Only ForbetCommunicationException carries a parsable body.
            if (it is ForbetCommunicationException) {
                val errors = parsePlaceBetErrors(it.body)
                showPlaceBetErrors(errors)
            } else {
                view?.showErrorMessage(resourcesProvider.getString(R.string.common_error_unknown))
            }
        }
        // Cleared after handling so the same failure is not shown again.
        viewModel.approveBetError = null
    }

    private fun handleRefreshOddsError(throwable: Throwable) {
        // A failed refresh still finishes the success flow, just with no message.
        onRefreshOutcomesError(throwable)
        runWithViewAttached({
            handlePlaceBetSuccess(null)
        })
    }
    /** End placeBetSuccess */

    private fun handleOutcomesRefreshed(refreshedOutcomes: List<LiveRefreshOutcome>) {
        // The coupon is redrawn with the new odds right away, and the winnings follow when the
        // asynchronous calculation returns.
        viewModel.updateCurrentCouponWithRefreshedOutcomes(refreshedOutcomes)
        showCoupon()
        calculateCoupon()
    }

    protected fun updateOutcomes() {
        // Guards against overlapping refreshes from refreshOutcomesContinuously.
        if (viewModel.refreshOddsRequest.isInProgress()) {
            return
        }

        viewModel.refreshOddsRequest = liveCommunicationService.refreshOdds(
            viewModel.currentCoupon.getAllLiveItems(),
            ZonedDateTime.now()
        ).compose(RxTransformers.applySingleIoSchedulers()).subscribe(
            { refreshedOutcomes -> handleOutcomesRefreshed(refreshedOutcomes) },
            { throwable -> onRefreshOutcomesError(throwable) }
        )
    }

    private fun addCheckedEventsToFavourites() {
        // Only checked live items are added. The broadcast is sent once, even when nothing was
        // added.
        viewModel.currentCoupon.getAllLiveItems().forEach {
            if (it.isChecked) {
                localCommunicationService.addEventToFavourite(it.eventId)
            }
        }

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_EVENTS_ADDED_TO_FAVOURITES)
    }

    companion object {
        const val UNKNOWN_EVENT_ID = -1L
        const val UNKNOWN_CATEGORY_ID = -1
        /**
         * Literal text that the error details may use for a missing stake bound.
         */
        const val NULL_STRING = "null"
        /**
         * Delay between coupon status polls while the bet is in progress: 10 000 ms, which is 10
         * s.
         */
        const val COUPON_STATUS_REFRESH_RATE = 10_000L
        /**
         * Period of refreshOutcomesContinuously: 10 000 ms, which is 10 s.
         */
        const val COUPON_OUTCOMES_REFRESH_RATE = 10_000L
    }
}
