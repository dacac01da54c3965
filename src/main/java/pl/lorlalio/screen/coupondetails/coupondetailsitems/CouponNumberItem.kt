/*
 * A list row showing a transaction id; the copy button flag defaults to visible.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

class CouponNumberItem(
    val transactionId: Long,
    val hasCopyButtonVisible: Boolean = true
) : CouponSectionItem {

    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 512358
    }

}
