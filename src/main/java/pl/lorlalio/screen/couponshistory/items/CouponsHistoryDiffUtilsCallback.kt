/*
 * Tells DiffUtil how two coupon-history lists relate: identity comes from view type plus
 * transaction id or header date, and content equality from the items' equals.
 */
package pl.lorlalio.screen.couponshistory.items

import androidx.recyclerview.widget.DiffUtil
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItem
import pl.lorlalio.screen.couponshistory.items.dateheader.CouponsHeaderItem

class CouponsHistoryDiffUtilsCallback(
    val oldItems: List<BaseCouponsHistoryItem>,
    val newItems: List<BaseCouponsHistoryItem>
) : DiffUtil.Callback() {

    private fun isSameTransaction(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return (oldItems[oldItemPosition] as? CouponHistoryItem)?.transaction?.transactionId == (newItems[newItemPosition] as? CouponHistoryItem)?.transaction?.transactionId
    }

    private fun isSameDate(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return (oldItems[oldItemPosition] as? CouponsHeaderItem)?.localDate == (newItems[newItemPosition] as? CouponsHeaderItem)?.localDate
    }

    /**
     * Each identity helper compares null to null as equal when its type is absent: two coupon rows
     * with ids 7 and 7 match since both dates are null; two rows of another type with equal view
     * types always match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].viewType == newItems[newItemPosition].viewType &&
                isSameTransaction(oldItemPosition, newItemPosition) &&
                isSameDate(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
