/*
 * Builds the list of rows shown when a changed coupon waits for the user's acceptance.
 * couponToAcceptance supplies what is displayed. betCoupon, the coupon as it was bet, serves only
 * as the baseline for differences: the odds change of each event and the stake, rate, tax-factor
 * and possible-win changes in the bet details. The list runs header, then events sorted by date
 * with a separator before each new day, then bet details, then the bookmaker-changes row.
 */
package pl.lorlalio.screen.coupondetails.acceptcoupon

import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.isInTheSameDay
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.TransactionStatusType
import pl.lorlalio.screen.coupondetails.coupondetailsitems.BetslipChanges
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponAcceptBookmakerChangesItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponBetDetailsItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponDateSeparatorItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponEventItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponHeaderItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

/**
 * Every checked item of couponToAcceptance needs a checked item in betCoupon with the same outcome
 * id, or building the event rows fails.
 */
class AcceptCouponViewModel(

    val resourcesProvider: ResourcesProvider,
    val couponToAcceptance: Coupon,
    val betCoupon: Coupon
) : BaseViewModel() {

    fun createCouponDetailsItemList(): List<CouponSectionItem> {
        val couponItems = mutableListOf<CouponSectionItem>()
        couponItems.add(createHeaderItem(couponToAcceptance))
        // Sorting by eventDate puts same-day events next to each other, so comparing each item
        // with its predecessor alone is enough to find day boundaries.
        val sortedItems = couponToAcceptance.checkedItems
            .sortedBy { couponItem -> couponItem.eventDate }
        // For events at 10:00 and 18:00 on one day and 09:00 the next, separators go before index
        // 0 and index 2, giving header, separator, event, event, separator, event, details,
        // changes.
        sortedItems
            .forEachIndexed { index, couponItem ->
                // A date separator starts every new day of events
                if (index == 0 || !sortedItems[index - 1].eventDate.isInTheSameDay(
                        couponItem.eventDate
                    )
                ) {
                    couponItems.add(CouponDateSeparatorItem(couponItem.eventDate.toLocalDate()))
                }
                couponItems.add(createEventItem(couponItem))
            }
        couponItems.add(createBetDetailsItem(couponToAcceptance))
        couponItems.add(CouponAcceptBookmakerChangesItem())
        return couponItems
    }

    /**
     * A coupon awaiting acceptance has no transaction yet, so transactionId is 0 and regDate is
     * the moment the list is built; the title fills the waiting-for-acceptance template with the
     * bet type's title string.
     */
    private fun createHeaderItem(coupon: Coupon): CouponHeaderItem {
        val headerName = String.format(
            resourcesProvider.getString(R.string.slip_type_waiting_for_acceptance),
            resourcesProvider.getString(coupon.betType.title)
        )
        return CouponHeaderItem(
            transactionId = 0L,
            regDate = ZonedDateTime.now(),
            couponStatus = CouponStatus.WAITING_FOR_ACCEPTANCE,
            headerName = headerName
        )
    }

    /**
     * Every "(live)" marker is removed from the event name, and the status is always UNDECIDED.
     */
    private fun createEventItem(couponItem: CouponItem): CouponEventItem {
        // oddsChanges is the new odds minus the odds of the outcome with the same id in betCoupon:
        // 2.10 now against 1.95 before gives about 0.15. If betCoupon has no such outcome, first
        // throws NoSuchElementException.
        return CouponEventItem(
            eventId = couponItem.eventId,
            categoryName1 = couponItem.categoryName,
            null,
            null,
            eventName = couponItem.eventName.replace("(live)", ""),
            gameName = couponItem.gameName,
            outcomeName = couponItem.outcome.name,
            eventStart = couponItem.eventDate,
            eventType = couponItem.eventType,
            false,
            "",
            odds = couponItem.outcome.odds.toDouble(),
            status = TransactionStatusType.UNDECIDED,
            backgroundResId = R.drawable.middle,
            sportRes = couponItem.getSportTypeRes(),
            isBanker = couponItem.banker,
            oddsChanges = (couponItem.outcome.odds - betCoupon.checkedItems.first { it.outcome.id == couponItem.outcome.id }.outcome.odds).toDouble()
        )
    }

    /**
     * Each betslipChanges field is couponToAcceptance minus betCoupon, so a positive value means
     * the new coupon is higher: a possible win of 120 against 100 gives 20. The coupon argument
     * fills the other fields; the only caller passes couponToAcceptance.
     */
    private fun createBetDetailsItem(coupon: Coupon): CouponBetDetailsItem {
        return CouponBetDetailsItem(
            status = CouponStatus.WAITING_FOR_ACCEPTANCE,
            stake = coupon.totalRate,
            factor = coupon.taxFactor,
            0.0f,
            possibleReturn = coupon.getPossibleWinning().toFloat(),
            null,
            totalStakeRate = coupon.stakeRate.toFloat(),
            isSystemBet = coupon.betType == CouponBetType.SYSTEM,
            tax = coupon.calculatePossibleTax().toFloat(),
            null,
            false,
            betslipChanges = BetslipChanges(
                courseChange = couponToAcceptance.stakeRate - betCoupon.stakeRate,
                possibleWinChange = couponToAcceptance.getPossibleWinning() - betCoupon.getPossibleWinning(),
                stakeChange = couponToAcceptance.totalRate.toDouble() - betCoupon.totalRate,
                taxFactorChange = couponToAcceptance.taxFactor - betCoupon.taxFactor
            )
        )
    }
}
