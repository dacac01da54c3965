/*
 * Holds the date for a header row in the coupon history list and reports one fixed view type
 * shared by all headers.
 */
package pl.lorlalio.screen.couponshistory.items.dateheader

import java.time.LocalDate
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem

data class CouponsHeaderItem(val localDate: LocalDate) : BaseCouponsHistoryItem {

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 41235
    }
}
