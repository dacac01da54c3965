/*
 * Drives the coupon history screen by paging transactions from the communication service into the
 * view model, then fetching cashout amounts for the outstanding ones, and re-rendering the list
 * whenever either arrives. The view model holds the paging offset, the loaded transactions,
 * cashouts, pending requests and selection, so handleViewModelState can resume from it when a view
 * reattaches instead of starting over. Scrolling calls onItemVisible, which asks for the next page
 * when shouldLoadMore allows it. A filter change either reloads from offset zero or only
 * re-renders. In selection mode, clicks toggle a coupon's selection and the share button tracks
 * how many are selected.
 */
package pl.lorlalio.screen.couponshistory

import android.os.Handler
import android.os.Looper
import java.math.BigDecimal
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterOption
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterState
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem

class CouponsHistoryPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider,
    val isInSelectionMode: Boolean
) : BaseMVPPresenter<CouponsHistoryView>() {

    private val viewModel = CouponsHistoryViewModel(resourcesProvider, isInSelectionMode = isInSelectionMode)

    /**
     * The filter bar is refreshed on every render. If the filtered items are empty but more pages
     * may exist, the next page is requested rather than showing the placeholder, because local
     * filters can hide every loaded item.
     */
    private fun renderTransactions(transactions: List<BaseCouponsHistoryItem>?, isRefreshing: Boolean) {
        getView()?.setFilterList(viewModel.createCouponsFilterItemsList())
        if (transactions.isNullOrEmpty().not()) {
            scheduleHideLoading()
            // Animation runs only right after the first page, when offset is 20 and not a refresh.
            // After a second page the offset is 40, so no animation.
            getView()?.displayTransactions(transactions!!, shouldShowAnimation = viewModel.offset == TRANSACTIONS_ON_PAGE && !isRefreshing)
        } else if (shouldLoadMore(0)) {
            onItemVisible(0)
        } else {
            getView()?.displayEmptyHistoryPlaceholder(
                R.string.empty_history_title,
                R.string.empty_history_subtitle_all
            )
            scheduleHideLoading()
        }
    }

    private fun refreshList(isRefreshing: Boolean = false) = renderTransactions(viewModel.getCouponHistoryItems(), isRefreshing)

    override fun onAttachView(view: CouponsHistoryView) {
        super.onAttachView(view)

        handleViewModelState()
    }

    /**
     * A failed cashout request just re-renders with the cashouts already known.
     */
    private fun onCouponsError(throwable: Throwable) {
        refreshList()
    }

    private fun onCashoutsLoaded(cashouts: Map<Long, BigDecimal>) {
        // The map is created lazily and merged, so cashouts from several pages build up.
        // Reattaching and loadNewTransactions clear it.
        val cashoutMap = viewModel.cashouts ?: LinkedHashMap<Long, BigDecimal>().also { viewModel.cashouts = it }
        cashoutMap.putAll(cashouts)
        refreshList()
    }

    /**
     * If transactions are already loaded, only cashouts for outstanding ones are fetched again. A
     * stored error is replayed. Otherwise a request starts only when none is running, since a
     * running request renders through its own callback.
     */
    private fun handleViewModelState() {
        viewModel.apply {
            getView()?.showLoadingListIndicator()
            if (transactions != null) {
                getView()?.showLoadingListIndicator()
                cashouts?.clear()
                requestCashouts(transactions!!.filter { it.isOutstanding() }.map { it.transactionId })
            } else if (getCouponsError != null) {
                onLoadError(getCouponsError!!)
            } else if (!isCouponRequestInProgress()) {
                getView()?.showLoadingListIndicator()
                requestTransactions()
            }
        }
        updateShareButton()
    }

    private fun onLoadError(throwable: Throwable) {
        // Keeping the error lets a later attach show the same failed state.
        viewModel.getCouponsError = throwable
        getView()?.hideLoadingListIndicator()
        refreshList()
    }

    /**
     * Each page is appended, and an empty page after the first stops paging. The offset grows by
     * the page size even for short pages. Cashouts are then requested only for this page's
     * outstanding transactions.
     */
    private fun onTransactionsLoaded(transactions: List<Transaction>) {
        // Calculate paging state
        viewModel.apply {
            canLoadNextTransactions = true
            if (this.transactions == null) {
                this.transactions = ArrayList()
            } else if (transactions.isEmpty()) {
                canLoadNextTransactions = false
            }
            this.transactions!!.addAll(transactions)
            this.offset += TRANSACTIONS_ON_PAGE
        }

        // Load additional information about coupons.
        requestCashouts(transactions.filter { it.isOutstanding() }.map { it.transactionId })
    }

    private fun updateShareButton() {
        if (viewModel.isInSelectionMode) {
            val numberOfTransactions = viewModel.countSelectedTransactions()
            // The button is clickable only for 1 to 5 selected coupons. With 6 selected, the count
            // is shown but the button is disabled.
            getView()?.showShareCouponOnChatButton(numberOfTransactions, numberOfTransactions >= 1 && numberOfTransactions < 6)
        } else {
            getView()?.hideShareCouponOnChatButton()
        }
    }

    // --------------------------------------------------------------------------------------------
    // Actions
    // --------------------------------------------------------------------------------------------

    fun getCouponFilterState(): CouponFilterState = viewModel.filterState

    /**
     * This becomes true once the view model records a list size other than zero.
     */
    fun hasData() = viewModel.lastSizeOfEventsList != 0

    /**
     * Paging restarts at offset 0, and the in-flight transactions request is disposed so its late
     * response cannot append to the new list.
     */
    fun loadNewTransactions() {
        viewModel.apply {
            offset = 0
            transactions = null
            cashouts?.clear()
        }
        viewModel.getCouponsRequest?.dispose()
        getView()?.showLoadingListIndicator()
        requestTransactions()
    }

    fun onCouponClicked(transactionId: Long) {
        if (viewModel.isInSelectionMode) {
            val selectedTransactionsId = viewModel.selectedTransactionsId
            // This toggles membership. Passing true to refreshList suppresses the list animation.
            if (selectedTransactionsId.contains(transactionId)) selectedTransactionsId.remove(transactionId) else selectedTransactionsId.add(transactionId)
            updateShareButton()
            refreshList(true)
        } else {
            getView()?.displayDetailsWithCashout(transactionId)
        }
    }

    /**
     * Both requests are disposed so stale responses cannot render. Dates are sent to the server,
     * so a date change needs a reload. Other options are applied when items are built locally.
     */
    fun onFilterStateChanged(filterState: CouponFilterState, hasDateChanged: Boolean) {
        viewModel.filterState = filterState
        viewModel.getCouponsRequest?.dispose()
        viewModel.getCashoutsRequest?.dispose()

        if (hasDateChanged) {
            loadNewTransactions()
        } else {
            refreshList()
        }
    }

    /**
     * Pages load only after a first load has set transactions. Until then this call does nothing.
     */
    fun onItemVisible(position: Int) {
        if (viewModel.transactions != null && shouldLoadMore(position)) {
            getView()?.showLoadingListIndicator()
            requestTransactions()
        }
    }

    /**
     * The option is removed in place, then the list is re-rendered without reloading.
     */
    fun onRemoveFilterOptionClicked(filterOption: CouponFilterOption?) {
        (viewModel.filterState.options as MutableCollection<CouponFilterOption?>).remove(filterOption)
        onFilterStateChanged(viewModel.filterState, hasDateChanged = false)
    }

    fun onShareCouponsInChatButtonClicked() = getView()?.finishWithSelectedCoupons(viewModel.getCouponsToShareInChat())

    // --------------------------------------------------------------------------------------------
    // Requests
    // --------------------------------------------------------------------------------------------

    private fun requestCashouts(transactionIds: List<Long>) {
        // The subscription is stored so that onFilterStateChanged can dispose it.
        viewModel.getCashoutsRequest = communicationService
            .getCouponCashouts(transactionIds)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(::onCashoutsLoaded, ::onCouponsError)
    }

    private fun requestTransactions() {
        // Requests one page of 20 for the filter's date range, starting at the current offset.
        viewModel.getCouponsRequest = communicationService
            .getCouponsHistory(
                viewModel.filterState.fromDate,
                viewModel.filterState.toDate,
                TRANSACTIONS_ON_PAGE,
                viewModel.offset,
                "all"
            )
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(::onTransactionsLoaded, ::onLoadError)
    }

    /**
     * Loading needs paging still open, some data loaded, the position within 5 of the list end,
     * and no request in flight. The total reported by the first transaction must also exceed the
     * loaded count, with a missing total treated as unlimited. Example: list size 20 and position
     * 15 passes; a reported total of 40 with 20 loaded also passes.
     */
    private fun shouldLoadMore(lastVisibleItemPosition: Int): Boolean {
        return viewModel.canLoadNextTransactions &&
                viewModel.transactions?.isNotEmpty() == true &&
                lastVisibleItemPosition >= viewModel.lastSizeOfEventsList - THRESHOLD_FOR_EXECUTE_PAGINATION &&
                !viewModel.isCouponRequestInProgress() &&
                (viewModel.transactions?.firstOrNull()?.transactionsCount ?: Int.MAX_VALUE) > (viewModel.transactions?.size ?: 0)
    }

    private fun scheduleHideLoading() {
        // The indicator is hidden after 200 ms, unless a new request has started by then.
        Handler(Looper.getMainLooper()).postDelayed({ if (!viewModel.isCouponRequestInProgress()) getView()?.hideLoadingListIndicator() }, 200)
    }

    companion object {
        /**
         * Also serves as the offset step after each page.
         */
        private const val TRANSACTIONS_ON_PAGE = 20
        private const val THRESHOLD_FOR_EXECUTE_PAGINATION = 5
    }
}
