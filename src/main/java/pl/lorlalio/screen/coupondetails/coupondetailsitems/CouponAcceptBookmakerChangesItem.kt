/*
 * A list row with no data, told apart from other rows only by its view type constant.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

class CouponAcceptBookmakerChangesItem : CouponSectionItem {
    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 512362
    }
}
