/*
 * A date header row in the transfer history list, holding only the day that the transfers below it
 * belong to.
 */
package pl.lorlalio.screen.transfershistory.items.dateheader

import java.time.LocalDate
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem

class TransferDateHeaderItem(val localDate: LocalDate) : TransferListBaseItem {
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 41235
    }
}
