/*
 * Loads one transfer through CommunicationService and drives the view. It keeps the id, result,
 * error and pending request in a TransfersDetailsViewModel, so that an outcome arriving while no
 * view is attached is replayed by handleViewModelState on the next attach.
 */
package pl.lorlalio.screen.transfersdetails

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.Transfer

class TransfersDetailsPresenter(val communicationService: CommunicationService) : BaseMVPPresenter<TransfersDetailsView>() {

    private val viewModel: TransfersDetailsViewModel = TransfersDetailsViewModel()

    private fun showUnknownError(throwable: Throwable) {
        view?.hideLoading()
        view?.displayUnknownError()
    }

    /**
     * With no view attached, the error is stored instead of shown, for handleViewModelState to
     * show later.
     */
    private fun onGetTransferFailed(it: Throwable) {
        runWithViewAttached(
            method = { showUnknownError(it) },
            otherwise = { viewModel.getTransferError = it }
        )
    }

    private fun onTransferLoaded(transfer: Transfer) {
        view?.hideLoading()
        viewModel.transfer = transfer
        view?.displayTransfer(transfer)
    }

    private fun loadTransfer() {
        view?.showLoading()
        // transferId is a mutable property, so the null check does not smart-cast it and !! is
        // needed; with no id, only the loading state is shown.
        if (viewModel.transferId != null) {
            viewModel.getTransferRequest = communicationService
                .getTransferDetails(viewModel.transferId!!)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onTransferLoaded, ::onGetTransferFailed)
        }
    }

    /**
     * A loaded transfer takes priority over a stored error, and a new request starts only when
     * neither exists and none is running.
     */
    private fun handleViewModelState() {
        val transfer = viewModel.transfer
        val getTransferError = viewModel.getTransferError
        if (transfer != null) {
            view?.displayTransfer(transfer)
        } else if (getTransferError != null) {
            showUnknownError(getTransferError)
        } else if (!viewModel.isTransfersRequestInProgress()) {
            loadTransfer()
        }
    }

    fun onTransferIdFetched(transferId: Long) {
        viewModel.transferId = transferId
        loadTransfer()
    }

    override fun onAttachView(view: TransfersDetailsView) {
        super.onAttachView(view)
        handleViewModelState()
    }

}
