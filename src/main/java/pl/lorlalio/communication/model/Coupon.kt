/*
 * Models a betting slip: a mutable list of selected items plus stake, bet type and limits, from
 * which it derives totals, combination counts and validity. Most operations that change the list
 * or an item's flags end with refreshTaxAndWinning and then updateCombinationItems. Those two
 * calls reset winnings once nothing is checked and keep the chosen combination size below the
 * number of combinable items. Items are added only through addItemToCoupon, which first removes
 * any item for the same event, so each event appears at most once. Limits come from
 * couponPublicConfig when it is set and from the companion constants otherwise.
 */
package pl.lorlalio.communication.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import pl.lorlalio.common.Constants
import pl.lorlalio.common.extension.generateRandom
import pl.lorlalio.communication.model.GameOutcome.OutcomeStatus
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderInitData

/**
 * possibleWinning and betSlipHash are private constructor properties read through getters. Unless
 * a value is passed in, each construction takes a fresh hash from String.generateRandom.
 */
data class Coupon(
    var couponItems: MutableList<CouponItem> = mutableListOf(),
    var rate: Float = DEFAULT_RATE,
    var taxFactor: Float = DEFAULT_TAX_FACTOR,
    var stakeRate: Double = DEFAULT_STAKE_RATE,
    private var possibleWinning: Double = DEFAULT_RESET_VALUE,
    private var betSlipHash: String = String.generateRandom(Constants.BET_SLIP_HASH_LENGTH),
    var betType: CouponBetType = CouponBetType.SIMPLE,
    var combinationItems: Int = DEFAULT_COMBINATION_ITEMS,
    var oddsAcceptanceType: CouponOddsAcceptanceType = CouponOddsAcceptanceType.ACCEPT_ALL,
    var playWithBonusBalance: Boolean = false,
    var couponPublicConfig: CouponPublicConfig? = null,
    var isCouponForAcceptance: Boolean = false
) {

    /**
     * For SYSTEM bets the getter ignores the stored value and returns mainBalancePromotion. The
     * setter always stores its value, so switching away from SYSTEM brings back the promotion
     * picked before.
     */
    var selectedPromotion: Promotion?
        get() = if (betType == CouponBetType.SYSTEM) mainBalancePromotion else storedSelectedPromotion
        set(promotion) {
            storedSelectedPromotion = promotion
        }
    /**
     * Properties declared in the class body, including this one, mainBalancePromotion and
     * offerConditionsAccepted, are not part of the data class equals, hashCode, toString or copy.
     */
    private var storedSelectedPromotion: Promotion? = null
    var mainBalancePromotion: Promotion? = null

    /**
     * For non-simple bets, rate is the stake per combination. Example: rate 2 with 10 combinations
     * reads as 20, and setting 30 stores rate 3. With zero combinations the float division gives
     * infinity, or NaN for a value of zero.
     */
    var totalRate: Float
        get() = if (betType == CouponBetType.SIMPLE) rate else rate * possibleCombinations.toFloat()
        set(value) {
            rate = if (betType == CouponBetType.SIMPLE) value else value / possibleCombinations.toFloat()
        }

    /**
     * The configured maximum number of outcomes on a system slip, minus one. A config value of 15
     * gives 14; with no config the limit is 14.
     */
    private val combinationsLimit: Int
        get() = couponPublicConfig?.maxNumberOfOutcomesOnSystemSlip?.minus(
            1
        ) ?: BET_COMBINATIONS_LIMIT

    private val defaultRate: Float
        get() = couponPublicConfig?.defaultStake ?: DEFAULT_RATE

    val betLimit: Int
        get() = couponPublicConfig?.maxNumberOfOutcomesOnSlip ?: BET_LIMIT

    /**
     * Checked items that are not bankers; these are the items combined in system bets.
     */
    val possibleCombinationsItemsCount: Int
        get() = couponItems.count { it.isChecked && !it.banker }

    /**
     * Recomputed on every read from the current combinationItems and the count of checked
     * non-banker items.
     */
    val possibleCombinations: Long
        get() = CouponCombinationType(combinationItems, possibleCombinationsItemsCount).possibleCombinationsCount()

    /**
     * Returns the live list rather than a copy, so changes made through it skip the refresh steps
     * the mutating methods run.
     */
    val allItems: MutableList<CouponItem>
        get() = couponItems

    fun getAllLiveItems(): List<CouponItem> {
        return couponItems.filter { it.isLive }
    }

    val allOutcomesIds: List<Long>
        get() = couponItems.map { it.outcome.id }

    val bankersItemsCount: Int
        get() = couponItems.count { it.banker && it.isChecked }
    val checkedItems: List<CouponItem>
        get() = couponItems.filter { it.isChecked }

    val checkedItemsCount: Int
        get() = couponItems.count { it.isChecked }

    val itemsCount: Int
        get() = couponItems.size

    val isEmpty: Boolean
        get() = couponItems.isEmpty()

    fun getPossibleWinning(): Double = possibleWinning

    /**
     * Storing a new winning also recomputes stakeRate from the odds of the checked items; this is
     * the only public path that updates stakeRate.
     */
    fun setPossibleWinning(possibleWinning: Double) {
        this.possibleWinning = possibleWinning
        recalculateStakeRate()
    }

    fun getBetSlipHash(): String = betSlipHash

    var offerConditionsAccepted: Boolean = true

    /**
     * A non-null sportId overrides each item's own sportId. Each item passes through
     * addItemToCoupon, so a later item for the same event replaces an earlier one, even within
     * this list.
     */
    fun addItemsToCoupon(items: List<CouponItem>, sportId: Int? = null) {
        items.forEach {
            sportId?.let { sportId -> it.sportId = sportId }
            addItemToCoupon(it)
        }
    }

    /**
     * possibleWinning times TAX_VALUE, rounded half-up to whole units; for example 124.0 gives
     * 12.4, which rounds to 12.
     */
    fun calculatePossibleTax(): BigDecimal {
        val possibleWinningBigDecimal = possibleWinning.toBigDecimal()
        return possibleWinningBigDecimal.multiply(TAX_VALUE).setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * Gives the same value as the totalRate getter but uses BigDecimal rounded to two decimals.
     * Example: rate 2.5 with 10 combinations gives 25.00, returned as 25.0f.
     */
    fun calculateTotalRate() : Float {
        return if (betType == CouponBetType.SIMPLE) {
            rate
        } else {
            // BigDecimal(Double) keeps the float's full binary expansion; setScale(2) trims it, so
            // 0.1f becomes 0.10.
            val rateFloatToBigDecimal = BigDecimal(this.rate.toDouble()).setScale(POSSIBLE_WINNING_SCALE, RoundingMode.HALF_UP)
            val combinationsToBigDecimal = BigDecimal(CouponCombinationType(combinationItems, possibleCombinationsItemsCount).possibleCombinationsCount()).setScale(POSSIBLE_WINNING_SCALE, RoundingMode.HALF_UP)
            rateFloatToBigDecimal.multiply(combinationsToBigDecimal).setScale(POSSIBLE_WINNING_SCALE, RoundingMode.HALF_UP).toFloat()
        }
    }

    /**
     * With no items left nothing is checked, so refreshTaxAndWinning resets tax factor, stake rate
     * and winning. updateCombinationItems then puts the combination size back to its default.
     */
    fun clear() {
        couponItems.clear()
        clearExtraFlags()
        refreshTaxAndWinning()
        updateCombinationItems()
    }

    /**
     * Removes items by eventType, then runs the same refresh steps as the other removals.
     */
    fun clearVirtualItems() {
        couponItems.removeAll { it.eventType.isVirtualEvent() }
        refreshTaxAndWinning()
        updateCombinationItems()
    }

    fun containsCheckedItems(): Boolean {
        return checkedItems.isNotEmpty()
    }

    fun containsItemWithOutcomeId(outcomeId: Long): Boolean {
        return findItemWithOutcomeId(outcomeId) != null
    }

    /**
     * Uses the item's isLive flag, whereas containsRealEventItem checks eventType.
     */
    fun containsLiveEventItem(): Boolean {
        return couponItems.any { it.isLive }
    }

    fun containsPregameEventItem(): Boolean {
        return couponItems.any { !it.isLive }
    }

    fun containsRealEventItem(): Boolean {
        return couponItems.any { it.eventType.isLiveEvent() || it.eventType.isPregameEvent() }
    }

    fun containsVirtualEventItem(): Boolean {
        return couponItems.any { it.eventType.isVirtualEvent() }
    }

    fun findItemWithCategoryId(categoryId: Int): CouponItem? {
        return couponItems.find { it.categoryId == categoryId }
    }

    fun findItemWithEventId(eventId: Long): CouponItem? {
        return couponItems.find { it.eventId == eventId }
    }

    fun findItemWithOutcomeId(outcomeId: Long): CouponItem? {
        return couponItems.find { it.outcome.id == outcomeId }
    }

    /**
     * Resolves the game and outcome through the event. If the event, game or outcome is missing,
     * nothing is added and null is returned.
     */
    fun handleAddItemToCoupon(event: Event?, outcomeId: Long, gameId: Long): CouponItem? {
        val game = event?.getGameWithId(gameId)
        val outcome = game?.getOutcomeWithId(outcomeId)
        val allNonNull = event != null && game != null && outcome != null
        return if (allNonNull) handleAddItemToCoupon(event!!, outcome!!, game!!) else null

    }

    /**
     * An item is built and added whether or not the event is already on the slip; addItemToCoupon
     * replaces any existing item for the same event. oldOutcome records the outcome as added and
     * is the baseline for the later change checks.
     */
    fun handleAddItemToCoupon(event: Event, outcome: GameOutcome, game: Game): CouponItem? {
        return if (isEventInCoupon(event.id) || isEventInCoupon(event.id).not()) {
            val couponItem =
                CouponItem(
                    categoryId = event.category3Id,
                    eventId = event.id,
                    eventType = event.eventType,
                    eventName = event.name,
                    eventDate = event.startDate,
                    gameName = game.name,
                    gameId = game.id,
                    outcome = outcome,
                    oldOutcome = outcome.copy(),
                    sportId = event.category1Id,
                    categoryName = event.category3Name,
                    isLive = event.isLiveEvent()
                )
            addItemToCoupon(couponItem)
            couponItem
        } else {
            null
        }
    }

    /**
     * Bet-builder variant: the outcome is built from the message's id, name and odds, and the game
     * comes from the message instead of an Event. A null event returns null.
     */
    fun handleAddItemToCoupon(event: BetBuilderInitData?, message: BetBuilderMessage): CouponItem? {
        if (event == null) return null
        val gameOutcome = GameOutcome(message.outcomeId, message.outcomeName, message.outcomeOdds)

        return if (isEventInCoupon(event.id) || isEventInCoupon(event.id).not()) {
            val couponItem =
                CouponItem(
                    categoryId = event.category3Id,
                    eventId = event.id,
                    eventType = event.eventType,
                    eventName = event.name,
                    eventDate = event.startDate,
                    gameName = message.gameName,
                    gameId = message.gameId,
                    outcome = gameOutcome,
                    oldOutcome = gameOutcome.copy(),
                    sportId = event.category1Id,
                    categoryName = event.category3Name,
                    isLive = event.isLiveEvent()
                )
            addItemToCoupon(couponItem)
            couponItem
        } else {
            null
        }
    }

    /**
     * True when any checked item has a non-active outcome, or is not marked correct while its
     * outcome is unchanged since it was added.
     */
    fun hasBlockedOrEndedCheckedOutcomes(): Boolean {
        return couponItems.any { (it.outcome.status != OutcomeStatus.ACTIVE || (!it.isCorrect && !it.hasOutcomeChangedSinceAddedToCoupon())) && it.isChecked }
    }

    fun hasSelectedMainBalancePromotion(): Boolean {
        // Always true for SYSTEM bets, since selectedPromotion then returns mainBalancePromotion.
        // Also true when both are null.
        return selectedPromotion == mainBalancePromotion
    }

    /**
     * ACCEPT_HIGHER counts only checked items whose odds changed without rising. ACCEPT_NOTHING
     * counts any change on a checked item. Every other type reports no unaccepted change.
     */
    fun hasUnacceptedOutcomeChanges(): Boolean {
        return when (oddsAcceptanceType) {
            CouponOddsAcceptanceType.ACCEPT_HIGHER -> {
                couponItems.any { it.hasOutcomeChangedSinceAddedToCoupon() && !it.hasOutcomeRaiseSinceAddedToCoupon() && it.isChecked }
            }

            CouponOddsAcceptanceType.ACCEPT_NOTHING -> {
                couponItems.any { it.hasOutcomeChangedSinceAddedToCoupon() && it.isChecked }
            }

            else -> false
        }
    }

    /**
     * Uses >=, so reaching the limit already counts; with the default of 32, a 32nd checked item
     * blocks new events.
     */
    fun isActiveCouponsLimitReached(): Boolean {
        return checkedItemsCount >= betLimit
    }

    fun isCouponValid(): Boolean {
        return if (betType == CouponBetType.SIMPLE) {
            isRateCorrect()
        } else {
            isSystemCombinationsMinLimitNotFulfilled().not() && isSystemCombinationsOutcomesLimitExceeded().not() && isRateCorrect()
        }
    }

    fun isKeyboardAvailable(): Boolean {
        return if (betType == CouponBetType.SIMPLE) {
            true
        } else {
            isSystemCombinationsMinLimitNotFulfilled().not() && isSystemCombinationsOutcomesLimitExceeded().not()
        }
    }

    /**
     * The limit applies only to events not yet on the slip, so an existing event's outcome can
     * still be swapped at the limit.
     */
    fun isLimitReachedForEvent(eventId: Long): Boolean {
        return couponContainsItem(eventId).not() && isActiveCouponsLimitReached()
    }

    /**
     * With the default limit of 14, up to 14 checked non-banker items pass and a 15th fails.
     */
    fun isSystemCombinationsCouponCountCorrect(): Boolean {
        return possibleCombinationsItemsCount <= combinationsLimit
    }

    fun isSystemCombinationsMinLimitNotFulfilled(): Boolean {
        return betType == CouponBetType.SYSTEM && possibleCombinationsItemsCount < SYSTEM_BET_TYPE_MIN_ITEMS
    }

    fun isSystemCombinationsOutcomesLimitExceeded(): Boolean {
        return betType == CouponBetType.SYSTEM && isSystemCombinationsCouponCountCorrect().not()
    }

    fun removeAllFinishedEvents() {
        // An event counts as finished when its start time plus MAX_HOURS_TO_FINISH_EVENT hours is
        // already past, or when its outcome is CLOSED. Collecting the matches first avoids
        // removing from the list while iterating over it.
        val finishedMatches = couponItems.filter { it.eventDate.plusHours(MAX_HOURS_TO_FINISH_EVENT).isBefore(ZonedDateTime.now()) || it.outcome.status == OutcomeStatus.CLOSED }
        finishedMatches.forEach { item -> couponItems.remove(item) }
        refreshTaxAndWinning()
        updateCombinationItems()
    }

    /**
     * The refresh steps run even when no item matches.
     */
    fun removeItemFromCoupon(eventId: Long): CouponItem? {
        val couponItem = findItemWithEventId(eventId)
        if (couponItem != null) {
            couponItems.remove(couponItem)
        }
        refreshTaxAndWinning()
        updateCombinationItems()
        return couponItem
    }

    fun resetBetSlipHash() {
        betSlipHash = String.generateRandom(Constants.BET_SLIP_HASH_LENGTH)
    }

    fun setAllOutcomesCorrect() {
        couponItems.forEach { it.isCorrect = true }
    }

    fun setupConfig(publicConfig: CouponPublicConfig) {
        couponPublicConfig = publicConfig
        setupDefaultRate()
    }

    fun shouldBeCouponVisible(): Boolean {
        // && binds before ||. The slip is visible when it is a non-empty SIMPLE slip, or when it
        // holds at least two items of any bet type.
        return this.betType == CouponBetType.SIMPLE && !this.isEmpty || this.couponItems.size >= 2
    }

    /**
     * Each uncheck goes through updateChecked, so the refresh steps run once per item.
     * updateChecked finds the first item with that event id.
     */
    fun uncheckAllBlockedOrEndedOutcomes() {
        couponItems.forEach {
            if ((it.outcome.status == OutcomeStatus.ACTIVE && it.isCorrect).not() && it.isChecked) {
                updateChecked(it.eventId, false)
            }
        }
    }

    /**
     * A banker can be set only while more than two combinable items remain, leaving at least two
     * to combine; clearing a banker is always allowed. Example: with 3 combinable items, setting a
     * banker leaves 2.
     */
    fun updateBanker(eventId: Long) {
        val couponItem = couponItems.find { it.eventId == eventId } ?: return
        if ((!couponItem.banker && possibleCombinationsItemsCount > 2) || couponItem.banker) {
            couponItem.banker = !couponItem.banker
        }
        refreshTaxAndWinning()
        updateCombinationItems()
    }

    /**
     * setupBankerIfNeeded runs after the flag changes. Checking an item that pushes the combinable
     * count past the limit therefore turns it into a banker.
     */
    fun updateChecked(eventId: Long, isChecked: Boolean) {
        val couponItem = couponItems.find { it.eventId == eventId }
        couponItem?.let { it.isChecked = isChecked }

        setupBankerIfNeeded(eventId)
        refreshTaxAndWinning()
        updateCombinationItems()
    }

    /**
     * Updates the current outcome of every item with that outcome id and leaves oldOutcome as it
     * was, so the change checks now see the difference. No refresh steps run here.
     */
    fun updateCouponOutcomes(liveRefreshOutcome: LiveRefreshOutcome) {
        val updatedItems = couponItems.filter { it.outcome.id == liveRefreshOutcome.outcomeId }
        updatedItems.forEach {
            it.outcome.updateOddsAndStatus(liveRefreshOutcome.outcomeOdds, liveRefreshOutcome.active)
        }
    }

    /**
     * Accepts pending changes by moving each baseline to the current outcome and marking the item
     * correct. ACCEPT_HIGHER does this only for changes that are not raises; ACCEPT_NOTHING does
     * it for every change.
     */
    fun updateOldOutcomesToFitOddsAcceptationType() {
        when (oddsAcceptanceType) {
            CouponOddsAcceptanceType.ACCEPT_HIGHER -> {
                couponItems.filter {
                    it.hasOutcomeChangedSinceAddedToCoupon() && !it.hasOutcomeRaiseSinceAddedToCoupon()
                }.forEach {
                    it.oldOutcome = it.outcome.copy()
                    it.isCorrect = true
                }
            }
            CouponOddsAcceptanceType.ACCEPT_NOTHING -> {
                couponItems.filter { it.hasOutcomeChangedSinceAddedToCoupon() }.forEach {
                    it.oldOutcome = it.outcome.copy()
                    it.isCorrect = true
                }
            }
            else -> {}
        }
    }

    /**
     * Removing by event first keeps one item per event. If the combinable count is already at the
     * limit, the new item becomes a banker so that it cannot push the count past the limit.
     */
    private fun addItemToCoupon(item: CouponItem) {
        removeItemFromCoupon(item.eventId)
        if (possibleCombinationsItemsCount >= combinationsLimit) {
            item.banker = true
        }
        couponItems.add(item)
    }

    /**
     * Product of the odds of the checked items, starting from 1. Example: odds 1.5 and 2.0 give
     * 3.0, and no checked items give 1.0. Going through toString avoids the binary expansion of
     * the Double.
     */
    private fun calculateStakeRate(): Double {
        return couponItems.filter { it.isChecked }
            .fold<CouponItem, BigDecimal>(BigDecimal.ONE) { acc, next ->
                acc.multiply(BigDecimal(next.outcome.odds.toString()))
            }.toDouble()
    }

    private fun clearExtraFlags() {
        playWithBonusBalance = false
    }

    private fun couponContainsItem(eventId: Long): Boolean {
        return findItemWithEventId(eventId) != null
    }

    private fun isEventInCoupon(eventId: Long): Boolean {
        return couponItems.any { it.eventId == eventId }
    }

    /**
     * The whole stake must be at least 1. For SIMPLE bets that is the rate; for other bets it is
     * the rate times the number of combinations.
     */
    private fun isRateCorrect(): Boolean {
        return if (betType == CouponBetType.SIMPLE) {
            rate >= 1
        } else {
            rate * CouponCombinationType(
                combinationItems,
                possibleCombinationsItemsCount
            ).possibleCombinationsCount() >= 1
        }
    }

    private fun recalculateStakeRate() {
        stakeRate = calculateStakeRate()
    }

    /**
     * Resets only when nothing is checked; otherwise the existing values are kept.
     */
    private fun refreshTaxAndWinning() {
        if (!containsCheckedItems()) {
            taxFactor = DEFAULT_TAX_FACTOR
            stakeRate = DEFAULT_RESET_VALUE
            possibleWinning = DEFAULT_RESET_VALUE
        }
    }

    /**
     * Uses > rather than >= because this runs after the item has already been checked and counted.
     */
    private fun setupBankerIfNeeded(eventId: Long) {
        val item = couponItems.find { it.eventId == eventId } ?: return
        if (item.isChecked && possibleCombinationsItemsCount > combinationsLimit) {
            item.banker = true
        }
    }

    private fun setupDefaultRate() {
        rate = defaultRate
    }

    /**
     * Keeps the combination size below the combinable count. Example: a size of 3 with the count
     * dropping to 3 resets the size to 1.
     */
    private fun updateCombinationItems() {
        if (combinationItems >= possibleCombinationsItemsCount) {
            combinationItems = DEFAULT_COMBINATION_ITEMS
        }
    }

    /**
     * Fallback values used when couponPublicConfig or the relevant field in it is null.
     */
    companion object {
        const val BET_COMBINATIONS_LIMIT = 14
        const val BET_LIMIT = 32
        const val DEFAULT_COMBINATION_ITEMS = 1
        const val DEFAULT_RATE = 50f
        const val DEFAULT_RESET_VALUE = 0.0
        const val DEFAULT_STAKE_RATE = 1.0
        const val DEFAULT_TAX_FACTOR = 0.88f
        const val MAX_HOURS_TO_FINISH_EVENT = 4L
        const val POSSIBLE_WINNING_SCALE = 2
        const val SYSTEM_BET_TYPE_MIN_ITEMS = 2
        const val TOTAL_STAKE_RATE_SCALE_CALCULATION = 3
        val TAX_VALUE = BigDecimal(0.1)
    }
}
