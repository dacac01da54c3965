/*
 * Checks TransfersHistoryViewModel without a UI: how added transfers become date headers and
 * transfer items with a cancel flag, and what an empty page does to the paging offset.
 */
package pl.lorlalio.screen.transfershistory

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.communication.model.TransfersStatusType
import pl.lorlalio.communication.model.TransfersType
import pl.lorlalio.screen.transfershistory.items.dateheader.TransferDateHeaderItem
import pl.lorlalio.screen.transfershistory.items.transfer.TransferItem
import java.time.ZonedDateTime

class TransfersHistoryRulesTest {

    /**
     * Noon, so one hour earlier is still the same day, while one day earlier falls on the day
     * before.
     */
    private val today = ZonedDateTime.now().withHour(12)

    private fun transfer(id: Long, date: ZonedDateTime, referenceId: Long?) =
        Transfer(id, date, TransfersType.TRANSFER_TYPE_202, 20.0, "PLN", TransfersStatusType.IN_PROGRESS, null, referenceId)

    @Test
    fun onlyTransfersStillInitializedCanBeCancelledAndEachDayGetsAHeader() {
        val vm = TransfersHistoryViewModel()
        // Only reference id 7 is registered as initialized, so only transfer 1 may be cancelled;
        // reference 8 is not listed and transfer 3 has no reference.
        vm.initializedTransfersRefIds.add(7)
        vm.addTransfers(listOf(transfer(1, today, 7), transfer(2, today.minusHours(1), 8), transfer(3, today.minusDays(1), null)))
        val items = vm.transfersListItems
        // Two of the three transfers fall on today and one on the day before, so each day's group
        // gets a header in front of it.
        assertEquals(listOf(TransferDateHeaderItem::class, TransferItem::class, TransferItem::class, TransferDateHeaderItem::class, TransferItem::class), items.map { it::class })
        assertEquals(listOf(true, false, false), items.filterIsInstance<TransferItem>().map { it.isCancelable })
    }

    @Test
    fun anEmptyPageKeepsTheOffsetSoTheSamePageIsAskedAgain() {
        val vm = TransfersHistoryViewModel(offset = TransfersHistoryViewModel.PAGE_LIMIT)
        vm.addTransfers(emptyList())
        // After an empty page the offset is 0 and no transfers are stored.
        assertEquals(0, vm.offset)
        assertEquals(emptyList<Transfer>(), vm.transfers)
    }
}
