/*
 * Event types reported in a wrong-event betslip error, each pairing a numeric id with the string
 * resource naming it.
 */
package pl.lorlalio.communication.model.exceptions

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class BetslipWrongEventType(val id: Int, @StringRes val eventTypeName: Int) {
    PREGAME(1, R.string.coupon_error_message_code_38_type_1),
    LIVE(2, R.string.coupon_error_message_code_38_type_2),
    FINAL_CLASSIFICATION(3, R.string.coupon_error_message_code_38_type_3)
}
