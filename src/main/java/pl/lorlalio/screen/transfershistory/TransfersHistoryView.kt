/*
 * Declares what the transfers history presenter needs from its screen: the date range and its
 * dialog, the full-list indicator and the bottom loading cell, rows or an empty placeholder, and
 * the cancel and details actions.
 */
package pl.lorlalio.screen.transfershistory

import java.time.LocalDate

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem

interface TransfersHistoryView : BaseMVPView {

    fun displaySelectedDates(dateFrom: LocalDate, dateTo: LocalDate)

    fun showRangeDialog(localDateFrom: LocalDate, localDateTo: LocalDate)

    fun showLoadingListIndicator()

    fun hideLoadingListIndicator()

    fun displayTransfers(transferListItems: List<TransferListBaseItem>)

    fun showLoadingCell()

    fun hideLoadingCell()

    fun displayEmptyTransfersPlaceholder()

    fun showCancelPaymentConfirmationDialog(transfer: Transfer)

    fun showCancelPaymentFailedSnackbar(transferId: Long)

    fun showCancelPaymentSuccessSnackbar(transferId: Long)

    fun displayDetails(transferId: Long)
}
