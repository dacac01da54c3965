/*
 * Models a transaction outcome as five states, each tied to an icon resource. The companion turns
 * an integer status code into a state and folds several per-event states into one; both accept any
 * input and fall back to UNDECIDED or LOST.
 */
package pl.lorlalio.communication.model

import androidx.annotation.DrawableRes
import pl.lorlalio.R

enum class TransactionStatusType {
    WON, LOST, CASHOUT, UNDECIDED, CANCELLED;

    @DrawableRes
    fun getIconRes(): Int = when (this) {
        TransactionStatusType.WON -> R.drawable.ic_win_chat_coupon
        TransactionStatusType.LOST -> R.drawable.ic_lost_chat_coupon
        TransactionStatusType.UNDECIDED -> R.drawable.ic_undecided_outcome
        TransactionStatusType.CASHOUT -> R.drawable.ic_cashout_chat_coupon
        TransactionStatusType.CANCELLED -> R.drawable.ic_cancelled_chat_coupon
    }

    companion object {

        private const val STATUS_UNDEFINED = 0
        private const val STATUS_UNDECIDED = 1
        private const val STATUS_WON = 2
        private const val STATUS_LOST = 3
        private const val STATUS_CANCELED = 4
        private const val STATUS_CASHOUT = 5

        /**
         * Check status of coupon based on statuses of events
         */
        fun statusFromList(statusList: List<TransactionStatusType>): TransactionStatusType {
            return when {
                // An empty list passes all(), so it yields WON.
                statusList.all { it == WON } -> WON
                // Any other mix falls to LOST, so [WON, CASHOUT] or [CANCELLED] gives LOST, never
                // CASHOUT or CANCELLED.
                statusList.any { it == UNDECIDED } -> UNDECIDED
                else -> LOST
            }
        }

        /**
         * Get status type based on status code
         */
        fun statusTypeFromStatus(statusCode: Int): TransactionStatusType {
            // Codes 0, 1 and any unlisted value all map to UNDECIDED.
            return when (statusCode) {
                STATUS_WON -> WON
                STATUS_LOST -> LOST
                STATUS_CANCELED -> CANCELLED
                STATUS_CASHOUT -> CASHOUT
                else -> UNDECIDED
            }
        }
    }
}
