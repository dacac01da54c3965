/*
 * Single versus system slip types, each holding its string resource title.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class CouponBetType(@StringRes val title: Int) {
    SIMPLE(R.string.slip_type_single),
    SYSTEM(R.string.slip_type_system)
}
