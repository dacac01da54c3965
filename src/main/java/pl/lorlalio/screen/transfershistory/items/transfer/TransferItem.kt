/*
 * A list row that wraps one Transfer. isCancelable decides whether the row shows its cancel
 * button.
 */
package pl.lorlalio.screen.transfershistory.items.transfer

import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem

class TransferItem(val transfer: Transfer, val isCancelable: Boolean) : TransferListBaseItem {
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 15126
    }
}
