/*
 * Turns the coupon into the ordered row list for a share preview: one header, then the checked
 * items in event-date order with a date separator before the first event of each day, then one
 * bet-details row. Each row comes from a private factory that copies fields from the coupon and
 * fills the rest with fixed values, such as transaction id 0, the current time and
 * WAITING_FOR_ACCEPTANCE status.
 */
package pl.lorlalio.screen.coupondetails.betslipshare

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
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponBetDetailsItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponDateSeparatorItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponEventItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponHeaderItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class BetslipShareViewModel(
    val resourcesProvider: ResourcesProvider,
    val coupon: Coupon
) : BaseViewModel() {

    fun createCouponDetailsItemList(): List<CouponSectionItem> {
        val bettings = mutableListOf<CouponSectionItem>()
        bettings.add(createHeaderItem())

        // Items are visited in ascending event date; e.g. Mon 18:00, Mon 20:00, Tue 12:00 yields
        // separator Mon, event, event, separator Tue, event.
        coupon.checkedItems.sortedBy { it.eventDate }.forEachIndexed { index, couponItem ->
            val previousCouponItem = if (index == 0) null else coupon.checkedItems.sortedBy { it.eventDate }[index - 1]
            // The first event always gets a separator and later ones only when the day differs, so
            // previousCouponItem is non-null whenever it is dereferenced.
            if (index == 0 || !previousCouponItem!!.eventDate.isInTheSameDay(couponItem.eventDate)) {
                bettings.add(CouponDateSeparatorItem(couponItem.eventDate.toLocalDate()))
            }
            bettings.add(createEventItem(couponItem))
        }
        bettings.add(createBetDetailsItem())
        return bettings
    }

    /**
     * The header title is the slip_type_prepared format string filled with the title resource of
     * the coupon's bet type.
     */
    private fun createHeaderItem(): CouponHeaderItem {
        return CouponHeaderItem(
            transactionId = 0,
            regDate = ZonedDateTime.now(),
            couponStatus = CouponStatus.WAITING_FOR_ACCEPTANCE,
            headerName = String.format(
                resourcesProvider.getString(R.string.slip_type_prepared),
                resourcesProvider.getString(coupon.betType.title)
            )
        )
    }

    /**
     * Only the first category name is set, any "(live)" text is removed from the event name, and
     * the outcome is marked undecided and not cashed out.
     */
    private fun createEventItem(couponItem: CouponItem): CouponEventItem {
        return CouponEventItem(
            eventId = couponItem.eventId,
            categoryName1 = couponItem.categoryName,
            categoryName2 = null,
            categoryName3 = null,
            eventName = couponItem.eventName.replace("(live)", ""),
            gameName = couponItem.gameName,
            outcomeName = couponItem.outcome.name,
            eventStart = couponItem.eventDate,
            eventType = couponItem.eventType,
            isCashouted = false,
            outcomeScore = "",
            odds = couponItem.outcome.odds.toDouble(),
            status = TransactionStatusType.UNDECIDED,
            backgroundResId = R.drawable.middle,
            sportRes = couponItem.getSportTypeRes(),
            isBanker = couponItem.banker
        )
    }

    /**
     * confirmedReturn is 0, so the item's possibleOrConfirmedReturn shows the possible winning
     * whenever that is positive.
     */
    private fun createBetDetailsItem(): CouponBetDetailsItem {
        return CouponBetDetailsItem(
            status = CouponStatus.WAITING_FOR_ACCEPTANCE,
            stake = coupon.totalRate,
            factor = coupon.taxFactor,
            confirmedReturn = 0F,
            possibleReturn = coupon.getPossibleWinning().toFloat(),
            currency = null,
            totalStakeRate = coupon.stakeRate.toFloat(),
            isSystemBet = coupon.betType == CouponBetType.SYSTEM,
            tax = coupon.calculatePossibleTax().toFloat(),
            cashout = null,
            copyFromOtherUser = false
        )
    }

}
