/*
 * Wraps one transaction with its cashout amount and payment and selection flags as a history row;
 * being a data class, diffs compare every field.
 */
package pl.lorlalio.screen.couponshistory.items.coupon

import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem
import java.math.BigDecimal

data class CouponHistoryItem(
    val transaction: Transaction,
    val cashout: BigDecimal?,
    val isPaymetAvailable: Boolean,
    val isCouponSelected: Boolean?
) : BaseCouponsHistoryItem {
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE: Int = 81925
    }
}
