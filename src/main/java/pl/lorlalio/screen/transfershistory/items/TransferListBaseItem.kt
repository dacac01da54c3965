/*
 * Common contract for rows of the transfer history list; each row reports the view type that picks
 * its holder.
 */
package pl.lorlalio.screen.transfershistory.items

interface TransferListBaseItem {
    val viewType: Int
}
