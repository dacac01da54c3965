/*
 * The top row of a coupon list, with transaction id, registration time, status and a ready-made
 * title string. The share view model builds it with id 0 and the current time.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.CouponStatus

class CouponHeaderItem(
    val transactionId: Long,
    val regDate: ZonedDateTime,
    val couponStatus: CouponStatus,
    val headerName: String
) : CouponSectionItem {
    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 4432114
    }


}
