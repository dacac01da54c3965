/*
 * Lists the states a transfer can be in, each pairing a three-letter string code with a label,
 * text colour and icon resource for display. A raw code is resolved to its state through
 * statusFromId, and codes outside the list collapse into ERROR.
 */
package pl.lorlalio.communication.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lorlalio.R

enum class TransfersStatusType(
    val id: String,
    @StringRes val typeNameResId: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val drawableRes: Int
) {


    DONE(id = "SCS", typeNameResId = R.string.transfers_status_done, textColorRes = R.color.green, drawableRes = R.drawable.ic_win_chat_coupon),
    REJECTED(id = "DEC", typeNameResId = R.string.transfers_status_rejected, textColorRes = R.color.red, drawableRes = R.drawable.ic_cancelled_chat_coupon),
    FAILED(id = "FLD", typeNameResId = R.string.transfers_status_failed, textColorRes = R.color.red, drawableRes = R.drawable.ic_lost_chat_coupon),
    IN_PROGRESS(id = "IPR", typeNameResId = R.string.transfers_status_in_progress, textColorRes = R.color.navyBlue, drawableRes = R.drawable.ic_waiting_for_acceptance_chat_coupon),
    PENDING(id = "INI", typeNameResId = R.string.transfers_status_pending, textColorRes = R.color.navyBlue, drawableRes = R.drawable.ic_accepted_chat_coupon),
    ERROR(id = "ERR", typeNameResId = R.string.transfers_status_error, textColorRes = R.color.red, drawableRes = R.drawable.ic_lost_chat_coupon);

    companion object {
        /**
         * Matching is exact and case-sensitive and scans in declaration order, so a duplicate id
         * resolves to the first constant, and "scs" or an unknown code yields ERROR, styled like
         * FAILED.
         */
        fun statusFromId(id: String): TransfersStatusType = values().firstOrNull { it.id == id } ?: ERROR
    }

}
