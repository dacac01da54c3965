/*
 * Drives a paged list of past sessions. On view attach it re-renders cached rows, replays a stored
 * error, or starts the first request. Later pages are requested as the user scrolls near the end.
 * Each response goes through handleLoadedPage or handleLoadError, and both end in updateView.
 * Offset, items, the pending request and the stop flag all live in the shared view model.
 */
package pl.lorlalio.screen.sessionhistory

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.Constants
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.SessionHistoryItem
import pl.lorlalio.screen.sessionhistory.SessionHistoryViewModel.Companion.PAGE_LIMIT

class SessionHistoryPresenter(
    val communicationService: CommunicationService
) : BaseMVPPresenter<SessionHistoryView>() {

    val viewModel = SessionHistoryViewModel()

    private fun updateView() {
        view?.apply {
            hideLoadingListIndicator()
            hideLoadingCell()

            // Null (nothing loaded yet, for example after an error) and an empty list both show
            // the placeholder.
            if (!viewModel.sessionItems.isNullOrEmpty()) {
                displaySessionHistory(viewModel.getSessionListItems())
            } else {
                displayEmptySessionHistoryPlaceholder()
            }
        }
    }

    private fun handleLoadError(throwable: Throwable) {
        view?.hideLoadingListIndicator()
        updateView()
        throwable.printStackTrace()
    }

    private fun handleLoadedPage(transfers: List<SessionHistoryItem>) {
        // The offset is always advanced here; addTransfers subtracts PAGE_LIMIT again for an empty
        // page, so 100 becomes 150 and then 100.
        viewModel.offset += PAGE_LIMIT
        // An empty page clears this flag, so onItemVisible stops asking for more.
        viewModel.shouldLoadNextPage = transfers.isNotEmpty()
        viewModel.addTransfers(transfers)
        updateView()
    }

    private fun requestSessionHistory() {
        // The Disposable is kept so isSessionRequestInProgress can see a pending call and block
        // duplicate requests.
        viewModel.getSessionHistoryRequest = communicationService.getSessionHistory(PAGE_LIMIT, viewModel.offset)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ this.handleLoadedPage(it) }, { this.handleLoadError(it) })
    }

    private fun handleViewModelState() {
        view?.showLoadingListIndicator()

        // Branch order matters: cached items win over a stored error, and a new request starts
        // only when neither exists and none is pending.
        when {
            viewModel.sessionItems != null -> {
                updateView()
            }
            viewModel.getSessionHistoryError != null -> {
                handleLoadError(viewModel.getSessionHistoryError!!)
            }
            !viewModel.isSessionRequestInProgress() -> {
                requestSessionHistory()
            }
        }
    }

    fun onItemVisible(position: Int) {
        // Load the next page when the user gets within 5 items of the end of the list
        if (position < viewModel.visibleItemsCount - Constants.LOADING_NEXT_PAGE_OFFSET
            || viewModel.isSessionRequestInProgress()
            || !viewModel.shouldLoadNextPage) return

        view?.showLoadingCell()
        requestSessionHistory()
    }

    override fun onAttachView(view: SessionHistoryView) {
        super.onAttachView(view)
        handleViewModelState()
    }
}
