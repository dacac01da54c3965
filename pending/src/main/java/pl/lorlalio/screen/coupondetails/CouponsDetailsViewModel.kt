package pl.lorlalio.screen.coupondetails

import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.isInTheSameDay
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.Cashout
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.SlipType
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.model.TransactionDetails
import pl.lorlalio.communication.model.TransactionStatusType
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponBetDetailsItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponCopyFromOtherUserItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponDateSeparatorItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponEventItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponHeaderItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponNumberItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class CouponsDetailsViewModel(
    val resourcesProvider: ResourcesProvider,
    var getCouponError: Throwable? = null,
    var getCouponRequest: Disposable? = null,
    var cashoutRequest: Disposable? = null,
    var prepareCashoutCountdownRequest: Disposable? = null,
    var transactionId: Long = -1,
    var userName: String = IntentConstants.NO_USER,
    var isCashoutVisible: Boolean = false,
    var transaction: Transaction? = null,
    var currency: String? = null,
    var cashout: Cashout? = null,
    var lastCopiedCouponTime: ZonedDateTime? = null
) : BaseViewModel() {
    companion object {
        const val LIVE_KEY = "(live)"
    }

    private fun buildCombinationText(transaction: Transaction): String =
        if (transaction.transactionDetails.none { it.banker }) String.format(
            resourcesProvider.getString(R.string.coupon_combination),
            transaction.slipType.id,
            transaction.transactionDetails.size
        )
        else {
            // Bankers are counted apart from the other picks. For example, 5 details with 2
            // bankers give the arguments slipType.id, 3 and 2.
            val bankers = transaction.transactionDetails.count { it.banker }
            String.format(
                resourcesProvider.getString(R.string.coupon_combination_with_bankers),
                transaction.slipType.id,
                transaction.transactionDetails.size - bankers,
                bankers
            )
        }

    /**
     * Closed is read from the held transaction property, not from the detail's own transaction,
     * and is false when no transaction is held. Every "(live)" marker is removed from the event
     * name.
     */
    private fun createEventItem(detail: TransactionDetails) =
        CouponEventItem(
            eventId = detail.eventId.toLong(),
            categoryName1 = detail.categoryName1,
            categoryName2 = detail.categoryName2,
            categoryName3 = detail.categoryName3,
            eventName = detail.eventName.replace(LIVE_KEY, ""),
            gameName = detail.gameName,
            outcomeName = detail.outcomeName,
            eventStart = detail.eventStart,
            eventType = detail.eventType,
            isCashouted = transaction?.statusCode == 5,
            outcomeScore = detail.score,
            odds = detail.odds,
            status = TransactionStatusType.statusTypeFromStatus(detail.statusCode),
            backgroundResId = R.drawable.middle,
            sportRes = detail.sportTypeRes,
            isBanker = detail.banker
        )

    private fun buildCouponTitle(transaction: Transaction): String {
        return when (transaction.slipType) {
            // Single and accumulator titles show only the type and status. Every other slip type
            // also shows the combination text.
            SlipType.SINGLE, SlipType.ACCUMULATOR -> String.format(
                resourcesProvider.getString(R.string.coupon_title_formatter),
                resourcesProvider.getString(transaction.slipType.typeNameResId),
                resourcesProvider.getString(CouponStatus.fromTransaction(transaction).getNameRes())
            )
            else -> String.format(
                resourcesProvider.getString(R.string.system_coupon_title_formatter),
                resourcesProvider.getString(transaction.slipType.typeNameResId),
                buildCombinationText(transaction),
                resourcesProvider.getString(CouponStatus.fromTransaction(transaction).getNameRes())
            )
        }
    }

    /**
     * The list always runs header, then separator and event rows by day, then bet details.
     * Currency and cashout come from this ViewModel, not from the argument.
     */
    fun createCouponDetailsItemList(transaction: Transaction): List<CouponSectionItem> {
        val item = mutableListOf<CouponSectionItem>()

        item.add(
            CouponHeaderItem(
                transaction.transactionId,
                transaction.regDate,
                CouponStatus.fromTransaction(transaction),
                buildCouponTitle(transaction)
            )
        )

        // Sorting by start time is what makes the day separators work, since each detail is
        // compared only with the one before it. Unsorted details could repeat a separator for the
        // same day.
        val details = transaction.transactionDetails.sortedBy { it.eventStart }
        details.forEachIndexed { index, detail ->
            // A date separator starts each new day of events
            if (index == 0 || !details[index - 1].eventStart.isInTheSameDay(detail.eventStart)) {
                item.add(CouponDateSeparatorItem(detail.eventStart.toLocalDate()))
            }
            item.add(createEventItem(detail))
        }

        item.add(
            CouponBetDetailsItem(
                status = CouponStatus.fromTransaction(transaction),
                stake = transaction.stake.toFloat(),
                factor = transaction.factor,
                confirmedReturn = transaction.confirmedReturn.toFloat(),
                possibleReturn = transaction.possibleReturn.toFloat(),
                currency = currency,
                totalStakeRate = transaction.totalOdds,
                isSystemBet = transaction.isSystemBet(),
                tax = transaction.tax,
                cashout = cashout?.amount,
                copyFromOtherUser = userName != IntentConstants.NO_USER
            )
        )
        return item
    }

    fun createCouponDetailsItemListWithShareButtons(): List<CouponSectionItem> {
        val item = mutableListOf<CouponSectionItem>()

        // When no transaction is held, the result is an empty list.
        transaction?.let {
            item.addAll(createCouponDetailsItemList(it))
            item.add(CouponNumberItem(transaction!!.transactionId))
            // The copy item's flag is true only for status code 1.
            item.add(CouponCopyFromOtherUserItem(it.statusCode == 1))
        }

        return item
    }

    fun createCouponDetailsItemWithCouponNumber(): List<CouponSectionItem> {
        val item = mutableListOf<CouponSectionItem>()

        transaction?.let {
            item.addAll(createCouponDetailsItemList(it))
            // This is the same list without the copy item, and the swipe tip is hidden.
            item.add(CouponNumberItem(transaction!!.transactionId, hasCopyButtonVisible = false))
        }
        return item
    }

    /**
     * This covers both the cashout call and the countdown preparation.
     */
    fun isCashoutInProgress(): Boolean =
        isAnyRequestInProgress(cashoutRequest, prepareCashoutCountdownRequest)

    fun isCouponRequestInProgress(): Boolean =
        isRequestInProgress(getCouponRequest)
}
