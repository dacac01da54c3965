/*
 * Holds the transfer details screen state shared with the presenter: the requested id, the result
 * or error, and the pending request's Disposable.
 */
package pl.lorlalio.screen.transfersdetails

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.Transfer

class TransfersDetailsViewModel(
    var transferId: Long? = null,
    var getTransferError: Throwable? = null,
    var getTransferRequest: Disposable? = null,
    var transfer: Transfer? = null,
): BaseViewModel() {

    fun isTransfersRequestInProgress(): Boolean = isRequestInProgress(getTransferRequest)

}
