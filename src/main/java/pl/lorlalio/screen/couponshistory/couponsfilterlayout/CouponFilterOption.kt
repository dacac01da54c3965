/*
 * Closed set of coupon filter choices. Each constant carries the string resource used as its
 * label, and the filter layout links one checkbox to each constant.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlayout

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class CouponFilterOption(
    @StringRes val nameRes : Int
) {

    OUTSTANDING(
        nameRes = R.string.coupon_type_outstanding
    ),
    WON(
        nameRes = R.string.coupon_type_won
    ),
    LOST(
        nameRes = R.string.coupon_type_lost
    ),
    CASHOUT(
        nameRes = R.string.coupon_type_cashout
    ),
    SINGLE(
        nameRes = R.string.coupon_type_single
    ),
    ACCUMULATOR(
        nameRes = R.string.coupon_type_acumulator
    ),
    SYSTEM(
        nameRes = R.string.coupon_type_system
    )

}
