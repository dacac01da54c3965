/*
 * Contract through which the share presenter hands the finished row list to the screen.
 */
package pl.lorlalio.screen.coupondetails.betslipshare

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

interface BetslipShareView : BaseMVPView {
    fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>)
}
