/*
 * Lets the presenter hand the built coupon items to the screen for display.
 */
package pl.lorlalio.screen.coupondetails.couponshare

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

interface ShareCouponView : BaseMVPView {
    fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>)
}
