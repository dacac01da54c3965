/*
 * Runs the transfers history screen and keeps all its state in a TransfersHistoryViewModel, so the
 * state outlives a detached view and is shown again on every attach. A fresh load has two steps:
 * first the reference ids of initialized transfers, then a page of transfers for the chosen dates.
 * Later pages load as list items become visible. Changing the dates or a successful cancel
 * disposes pending requests, resets paging and starts again from the first step.
 */
package pl.lorlalio.screen.transfershistory

import java.time.LocalDate

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.Constants
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.Transfer

class TransfersHistoryPresenter(
    val communicationService: CommunicationService
) : BaseMVPPresenter<TransfersHistoryView>() {
    val viewModel = TransfersHistoryViewModel()

    override fun onAttachView(view: TransfersHistoryView) {
        super.onAttachView(view)
        handleViewModelState()
    }

    /**
     * Order matters: loaded transfers win over a stored error, and a new load starts only when
     * nothing is pending. If a request is already running, its callback later hides the list
     * indicator shown here.
     */
    private fun handleViewModelState() {
        view?.displaySelectedDates(viewModel.dateFrom, viewModel.dateTo)
        view?.showLoadingListIndicator()

        when {
            viewModel.transfers != null -> showTransfersState()
            viewModel.getTransfersError != null -> onTransfersLoadError(viewModel.getTransfersError!!)
            !viewModel.isTransfersRequestInProgress -> loadInitializedTransferIds()
        }
    }

    fun onDateFilterClicked() {
        view?.showRangeDialog(viewModel.dateFrom, viewModel.dateTo)
    }

    /**
     * A null argument keeps the current date for that end of the range, and the list is reloaded
     * even when neither date changed.
     */
    fun onDatesChanged(dateFrom: LocalDate?, dateTo: LocalDate?) {
        dateFrom?.let { viewModel.dateFrom = it }
        dateTo?.let { viewModel.dateTo = it }

        view?.displaySelectedDates(viewModel.dateFrom, viewModel.dateTo)
        reloadTransfers()
    }

    fun onCancelTransferClick(transfer: Transfer) {
        transfer.referenceId?.let { view?.showCancelPaymentConfirmationDialog(transfer) }
    }

    fun onShowDetailsClick(transferId: Long) {
        view?.displayDetails(transferId)
    }

    fun cancelPayment(transfer: Transfer) {
        val referenceId = transfer.referenceId!!
        communicationService.cancelTransfer(referenceId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                view?.showCancelPaymentSuccessSnackbar(transfer.transactionId)
                reloadTransfers()
            }, {
                view?.showCancelPaymentFailedSnackbar(transfer.transactionId)
            })
    }

    /**
     * Both pending requests are disposed before the reset, so a late response cannot append a page
     * to the cleared list or advance the reset offset.
     */
    private fun reloadTransfers() {
        viewModel.getInitializedTransferRequest?.dispose()
        viewModel.getTransfersRequest?.dispose()
        viewModel.getTransfersError = null
        viewModel.offset = 0
        viewModel.transfers = null
        viewModel.isLastTransfersPageEmpty = false
        viewModel.initializedTransfersRefIds.clear()

        loadInitializedTransferIds()
    }

    private fun loadInitializedTransferIds() {
        view?.showLoading()

        viewModel.getInitializedTransferRequest = communicationService
            .getInitializedTransfersReferenceIds()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.initializedTransfersRefIds.run {
                    clear()
                    addAll(it)
                }
                view?.hideLoading()
                loadTransfersPage()
            }, {
                view?.hideLoading()
                loadTransfersPage()
            })

    }

    private fun loadTransfersPage() {
        viewModel.getTransfersRequest = communicationService
            .getTransfers(
                viewModel.dateFrom,
                viewModel.dateTo,
                TransfersHistoryViewModel.PAGE_LIMIT,
                viewModel.offset
            )
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(::onTransfersPageLoaded, ::onTransfersLoadError)
    }

    private fun onTransfersPageLoaded(transferList: List<Transfer>) {
        // The offset moves forward before addTransfers, which steps it back on an empty page. For
        // example, offset 50 and an empty result give 100 and then 50 again, so the next request
        // asks for the same offset.
        viewModel.offset += TransfersHistoryViewModel.PAGE_LIMIT
        viewModel.isLastTransfersPageEmpty = transferList.isEmpty()
        viewModel.addTransfers(transferList)
        showTransfersState()
    }

    private fun onTransfersLoadError(throwable: Throwable) {
        viewModel.getTransfersError = throwable
        view?.hideLoadingListIndicator()
        view?.hideLoadingCell()
        throwable.printStackTrace()
    }

    private fun showTransfersState() {
        view?.hideLoadingListIndicator()
        view?.hideLoadingCell()

        viewModel.transfers?.takeIf { it.isNotEmpty() }?.run {
            view?.displayTransfers(viewModel.transfersListItems)
        } ?: view?.displayEmptyTransfersPlaceholder()
        ?: view?.displayEmptyTransfersPlaceholder()
    }

    /**
     * The next page is requested once the visible position comes within LOADING_NEXT_PAGE_OFFSET
     * of the offset, for example from position 100 minus that constant when the offset is 100.
     * This happens only if no request is running and the last page was not empty.
     */
    fun onItemVisible(itemPosition: Int) {
        if (
            itemPosition >= viewModel.offset - Constants.LOADING_NEXT_PAGE_OFFSET
            && !viewModel.isTransfersRequestInProgress
            && !viewModel.isLastTransfersPageEmpty
        ) {
            view?.showLoadingCell()
            loadTransfersPage()
        }
    }

    /**
     * Drops the list and resets paging. The next attach then reloads unless an error is stored or a request is
     * running.
     */
    fun clearHistory() {
        viewModel.transfers = null
        viewModel.offset = 0
    }
}
