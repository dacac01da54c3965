/*
 * The summary row of a coupon list: status, stake, returns, tax, optional cashout and optional
 * changes, with one return value derived for display.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

import java.math.BigDecimal

import pl.lorlalio.communication.model.CouponStatus

class CouponBetDetailsItem(
    val status: CouponStatus,
    val stake: Float,
    val factor: Float?,
    val confirmedReturn: Float,
    val possibleReturn: Float,
    var currency: String?,
    val totalStakeRate: Float?,
    val isSystemBet: Boolean,
    val tax: Float?,
    val cashout: BigDecimal?,
    val copyFromOtherUser: Boolean,
    val betslipChanges: BetslipChanges? = null
) : CouponSectionItem {

    /**
     * Falls back to confirmedReturn when possibleReturn is zero or negative; e.g. possible 0 and
     * confirmed 12.5 give 12.5.
     */
    val possibleOrConfirmedReturn: Float = if (possibleReturn > 0F) possibleReturn else confirmedReturn

    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 2039401
    }

}
