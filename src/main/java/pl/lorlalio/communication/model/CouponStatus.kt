/*
 * Maps numeric transaction status codes to coupon states, and maps each state to the drawable,
 * string and colour resources used to show it. fromTransaction reads a transaction's fields and
 * hands them to createCouponStatus. That method switches on the code, and code 2 is refined by
 * comparing the confirmed return with the stake and slip type. isResolved groups the final states.
 */
package pl.lorlalio.communication.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lorlalio.R

enum class CouponStatus {
    OUTSTANDING_ACCEPTED,
    WAITING_FOR_ACCEPTANCE,
    WON,
    LOST,
    CANCELLED,
    RETURNED,
    CASHOUT,
    UNKNOWN;

    @DrawableRes
    fun getCouponIconRes(): Int = when (this) {
        WAITING_FOR_ACCEPTANCE -> R.drawable.ic_waiting_for_acceptance_chat_coupon
        // UNKNOWN reuses the accepted icon.
        OUTSTANDING_ACCEPTED, UNKNOWN -> R.drawable.ic_accepted_chat_coupon
        WON -> R.drawable.ic_win_chat_coupon
        LOST -> R.drawable.ic_lost_chat_coupon
        CANCELLED -> R.drawable.ic_cancelled_chat_coupon
        CASHOUT -> R.drawable.ic_cashout_chat_coupon
        RETURNED -> R.drawable.ic_returned_chat_coupon
    }

    @StringRes
    fun getNameRes() = when (this) {
        WAITING_FOR_ACCEPTANCE -> R.string.coupon_type_waiting_for_acceptance
        OUTSTANDING_ACCEPTED -> R.string.coupon_type_outstanding
        WON -> R.string.coupon_type_won
        LOST -> R.string.coupon_type_lost
        CANCELLED -> R.string.coupon_type_cancelled
        CASHOUT -> R.string.coupon_type_cashout
        RETURNED -> R.string.coupon_type_returned
        // UNKNOWN shows the space string as its name.
        UNKNOWN -> R.string.space
    }

    @ColorRes
    fun getColor() = when (this) {
        WON -> R.color.green
        LOST -> R.color.red
        CASHOUT -> R.color.orange
        else -> R.color.steelLight
    }

    @DrawableRes
    fun getBackgroundRes(): Int = when (this) {
        WON -> R.drawable.background_green_border_round_corners_2
        LOST -> R.drawable.background_red_border_round_corners
        CASHOUT -> R.drawable.background_orange_round_corners
        else -> R.drawable.background_steel_light_border_round_corners
    }

    @Suppress("SpellCheckingInspection")
    val isResolved: Boolean
        get() = listOf(WON, LOST, CANCELLED, RETURNED, CASHOUT).contains(this)

    companion object {

        // These values match the literals that createCouponStatus switches on, but that method
        // does not reference the constants.
        const val WAITING_FOR_ACCEPTANCE_STATUS_CODE = 0
        const val STATUS_OUTSTANDING_ACCEPTED = 1
        const val STATUS_RESOLVED = 2
        const val STATUS_CANCELLED = 4
        const val STATUS_CASHOUT = 5

        @Suppress("MemberVisibilityCanBePrivate")
        const val STATUS_REJECTED = 10

        fun fromTransaction(transaction: Transaction): CouponStatus =
                createCouponStatus(transaction.statusCode, transaction.confirmedReturn, transaction.stake, transaction.slipType)

        fun createCouponStatus(id: Int, confirmedReturn: Double, stake: Double, slipType: SlipType): CouponStatus {
            return when (id) {
                0 -> WAITING_FOR_ACCEPTANCE
                1 -> OUTSTANDING_ACCEPTED
                2 -> getResolvedCouponStatus(confirmedReturn, stake, slipType)
                4 -> CANCELLED
                5 -> CASHOUT
                // Codes 4 and 10 both map to CANCELLED, and any unlisted code maps to UNKNOWN.
                10 -> CANCELLED
                else -> UNKNOWN
            }
        }

        private fun getResolvedCouponStatus(confirmedReturn: Double, stake: Double, slipType: SlipType): CouponStatus {
            return when {
                // An exactly zero return means LOST whatever the slip type.
                confirmedReturn == .0 -> LOST
                // Example: stake 10 with return 10 gives RETURNED, and return 15 gives WON. Other
                // slip types with a non-zero return are always WON.
                slipType == SlipType.ACCUMULATOR || slipType == SlipType.SINGLE -> if (stake >= confirmedReturn) RETURNED else WON
                else -> WON
            }
        }
    }
}
