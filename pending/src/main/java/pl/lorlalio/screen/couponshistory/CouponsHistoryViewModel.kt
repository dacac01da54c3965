package pl.lorlalio.screen.couponshistory

import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.time.LocalDate
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.formatDayMonthYearWithDots
import pl.lorlalio.common.extension.isInTheSameDay
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.SlipType
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterOption
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterState
import pl.lorlalio.screen.couponshistory.couponsfilterlist.CouponsFilterItem
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItem
import pl.lorlalio.screen.couponshistory.items.dateheader.CouponsHeaderItem

class CouponsHistoryViewModel(
    var resourcesProvider: ResourcesProvider,
    var getCouponsError: Throwable? = null,
    var getCouponsRequest: Disposable? = null,
    var getCashoutsRequest: Disposable? = null,
    var transactions: ArrayList<Transaction>? = null,
    var cashouts: Map<Long, BigDecimal>? = null,
    var filterState: CouponFilterState = createDefaultFilterState(),
    var lastSizeOfEventsList: Int = 0,
    var canLoadNextTransactions: Boolean = true,
    var offset: Int = 0,
    val selectedTransactionsId: MutableList<Long> = mutableListOf(),
    val isInSelectionMode: Boolean = false
) :
    BaseViewModel() {

    companion object {
        /**
         * The default window covers the past month up to today, evaluated when the view model is
         * built.
         */
        private fun createDefaultFilterState(): CouponFilterState {
            return CouponFilterState(
                fromDate = LocalDate.now().minusMonths(1),
                toDate = LocalDate.now(),
                options = mutableListOf()
            )
        }

        const val PAGE_LIMIT = 20
    }

    private fun hasNoSlipTypeFilter(): Boolean {
        return filterState.options.none {
            it in listOf(
                CouponFilterOption.SINGLE,
                CouponFilterOption.ACCUMULATOR,
                CouponFilterOption.SYSTEM
            )
        }
    }

    private fun hasNoStatusFilter(): Boolean {
        return filterState.options.none {
            it in listOf(
                CouponFilterOption.CASHOUT,
                CouponFilterOption.OUTSTANDING,
                CouponFilterOption.LOST,
                CouponFilterOption.WON
            )
        }
    }

    private fun getSelectedTransactions(): List<Transaction> {
        // Ids with no loaded transaction are dropped, and a null list gives none.
        return transactions?.filter {
            selectedTransactionsId.contains(it.transactionId)
        } ?: emptyList()
    }

    // Null when not in selection mode
    private fun isTransactionSelected(transactionId: Long) = when (isInSelectionMode) {
        true -> selectedTransactionsId.contains(transactionId)
        else -> null
    }

    private fun matchesStatusFilter(transaction: Transaction): Boolean {
        val couponStatus = CouponStatus.fromTransaction(transaction)

        return when (couponStatus) {
            CouponStatus.WON -> filterState.options.contains(CouponFilterOption.WON)
            CouponStatus.LOST -> filterState.options.contains(CouponFilterOption.LOST)
            CouponStatus.CASHOUT -> filterState.options.contains(CouponFilterOption.CASHOUT)
            else -> !couponStatus.isResolved && filterState.options.contains(CouponFilterOption.OUTSTANDING)
        }
    }

    private fun matchesSlipTypeFilter(transaction: Transaction): Boolean {
        return when (transaction.slipType) {
            SlipType.ACCUMULATOR -> filterState.options.contains(CouponFilterOption.ACCUMULATOR)
            SlipType.SINGLE -> filterState.options.contains(CouponFilterOption.SINGLE)
            else -> filterState.options.contains(CouponFilterOption.SYSTEM)
        }
    }

    /**
     * A group with no options selected does not restrict. Options within a group are alternatives,
     * and the status and slip-type groups must both match.
     */
    private fun matchesFilter(transaction: Transaction): Boolean {
        return (hasNoStatusFilter() || matchesStatusFilter(transaction))
                && (hasNoSlipTypeFilter() || matchesSlipTypeFilter(transaction))
    }

    fun countSelectedTransactions(): Int {
        return getSelectedTransactions().count()
    }

    fun createCouponsFilterItemsList(): List<CouponsFilterItem> {
        val filterItems = mutableListOf<CouponsFilterItem>()

        filterItems.add(
            CouponsFilterItem(
                filterState.fromDate.formatDayMonthYearWithDots() + " - " +
                        filterState.toDate.formatDayMonthYearWithDots()
            )
        )

        // The date range chip always comes first. It is followed by either a single "all" chip or
        // one removable chip per selected option.
        if (filterState.options.isEmpty()) {
            filterItems.add(CouponsFilterItem(resourcesProvider.getString(R.string.coupon_type_all)))
        } else {
            filterItems.addAll(filterState.options.map {
                CouponsFilterItem(resourcesProvider.getString(it.nameRes), isClosable = true, option = it)
            })
        }

        return filterItems
    }

    fun getCouponHistoryItems(): List<BaseCouponsHistoryItem> {
        val events = mutableListOf<BaseCouponsHistoryItem>()

        // A null transaction list yields an empty list with no headers.
        transactions
            ?.filter { matchesFilter(it) }
            ?.forEach { transaction ->

                // Cashout value of the transaction, if known
                val couponCashout = cashouts?.get(transaction.transactionId)

                // A date header goes first and before a coupon from another day than the previous one
                val shouldAddHeader = events.isEmpty() ||
                        (events.last() as? CouponHistoryItem)?.transaction?.regDate?.isInTheSameDay(
                            transaction.regDate
                        ) == false

                // Add date header if needed
                if (shouldAddHeader) {
                    events.add(CouponsHeaderItem(transaction.regDate.toLocalDate()))
                }

                // Add coupon
                events.add(
                    CouponHistoryItem(
                        transaction = transaction,
                        cashout = couponCashout,
                        isPaymetAvailable = true,
                        isCouponSelected = isTransactionSelected(transaction.transactionId)
                    )
                )
            }

        // This count includes the date headers, not just coupons.
        lastSizeOfEventsList = events.size
        return events
    }

    fun getCouponsToShareInChat(): List<CouponToSendItem> {
        return getSelectedTransactions().map {
            CouponToSendItem(
                couponId = it.transactionId,
                couponStatus = CouponStatus.fromTransaction(it),
                stake = it.stake,
                couponReturn = it.possibleOrConfirmedReturn
            )
        }
    }

    /**
     * This is true while either the coupons or the cashouts request is still running.
     */
    fun isCouponRequestInProgress(): Boolean =
        isRequestInProgress(getCouponsRequest) || isRequestInProgress(getCashoutsRequest)
}
