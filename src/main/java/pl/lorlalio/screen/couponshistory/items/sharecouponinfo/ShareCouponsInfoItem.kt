/*
 * Coupons history list entry that carries no data and is identified only by its fixed view type
 * constant.
 */
package pl.lorlalio.screen.couponshistory.items.sharecouponinfo

import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem

class ShareCouponsInfoItem : BaseCouponsHistoryItem {
    override val viewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 51236
    }
}
