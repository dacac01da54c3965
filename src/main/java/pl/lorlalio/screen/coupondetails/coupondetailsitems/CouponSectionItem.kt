/*
 * The common type for coupon list rows; couponSectionViewType tells the row kinds apart.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

interface CouponSectionItem {
    val couponSectionViewType: Int
}
