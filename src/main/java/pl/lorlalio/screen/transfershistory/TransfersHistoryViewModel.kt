/*
 * Holds the transfers screen state between view attachments: request handles, the stored error,
 * the paging offset, the date range and the loaded transfers. It also turns the transfers into
 * list rows grouped under date headers.
 */
package pl.lorlalio.screen.transfershistory

import io.reactivex.rxjava3.disposables.Disposable

import java.time.LocalDate

import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.isInTheSameDay
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem
import pl.lorlalio.screen.transfershistory.items.dateheader.TransferDateHeaderItem
import pl.lorlalio.screen.transfershistory.items.transfer.TransferItem

class TransfersHistoryViewModel(
    var getTransfersError: Throwable? = null,
    var getTransfersRequest: Disposable? = null,
    var getInitializedTransferRequest: Disposable? = null,
    var transfers: ArrayList<Transfer>? = null,
    val initializedTransfersRefIds: MutableList<Long> = mutableListOf(),
    var dateFrom: LocalDate = LocalDate.now().minusMonths(1),
    var dateTo: LocalDate = LocalDate.now(),
    var offset: Int = 0,
    var isLastTransfersPageEmpty: Boolean = false
) : BaseViewModel() {

    companion object {

        const val PAGE_LIMIT = 50
    }

    /**
     * Passes both request handles, the page request and the initialized ids request, to the base
     * class's isAnyRequestInProgress.
     */
    val isTransfersRequestInProgress: Boolean
        get() = isAnyRequestInProgress(getTransfersRequest, getInitializedTransferRequest)

    fun addTransfers(transfers: List<Transfer>) {
        if (this.transfers == null) this.transfers = arrayListOf()

        // An empty page takes back the PAGE_LIMIT step the presenter has just added, so offset
        // counts only pages that returned rows.
        if (transfers.isEmpty()) offset -= PAGE_LIMIT

        this.transfers?.addAll(transfers)
    }

    /**
     * Rebuilt on every read, so each call walks all loaded transfers.
     */
    val transfersListItems: List<TransferListBaseItem>
        get() {
            val items = mutableListOf<TransferListBaseItem>()

            transfers?.forEach { transfer ->
                // A header opens the list and every change of day after a transfer item
                val shouldAddDateHeader = items.isEmpty()
                        || (items.lastOrNull() as? TransferItem)?.transfer?.regDate
                    ?.let { !it.isInTheSameDay(transfer.regDate) } == true

                if (shouldAddDateHeader) {
                    // The header keeps only the date part of regDate.
                    items.add(TransferDateHeaderItem(transfer.regDate.toLocalDate()))
                }

                // A null referenceId is never in the list, so such transfers are not cancellable.
                val isCancellable = transfer.referenceId in initializedTransfersRefIds
                items.add(TransferItem(transfer, isCancellable))
            }

            return items
        }
}
