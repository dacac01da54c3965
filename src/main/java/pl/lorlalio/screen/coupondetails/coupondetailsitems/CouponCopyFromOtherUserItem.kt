/*
 * A list row holding one flag, isCouponCopyPossible, under a fixed view type.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

class CouponCopyFromOtherUserItem(
    val isCouponCopyPossible: Boolean
) : CouponSectionItem {
    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 152341
    }

}
