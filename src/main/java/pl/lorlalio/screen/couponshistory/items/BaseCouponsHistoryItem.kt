/*
 * Common type for history rows; viewType chooses the adapter's holder.
 */
package pl.lorlalio.screen.couponshistory.items

interface BaseCouponsHistoryItem {
    val viewType: Int
}
