/*
 * Exposes the key string coupon_items_count through a getter over a private constant.
 */
package pl.lorlalio.base.rightdrawer

object RightDrawerActionConstants {
    private const val couponItemsCountKey = "coupon_items_count"

    val COUPON_ITEMS_COUNT get() = couponItemsCountKey
}
