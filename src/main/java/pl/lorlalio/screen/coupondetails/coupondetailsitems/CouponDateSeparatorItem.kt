/*
 * A list row that marks the calendar date of the events after it; the share view model inserts one
 * at each change of day.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

import java.time.LocalDate

class CouponDateSeparatorItem(
    val date: LocalDate
) : CouponSectionItem {
    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 91862
    }
}
