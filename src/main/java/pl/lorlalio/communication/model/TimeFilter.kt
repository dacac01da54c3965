/*
 * Fixed time-range filter options, each pairing a numeric id with a string resource for its
 * display name.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class TimeFilter(val id: Int, @StringRes val nameResId: Int) {
    THREE_HOURS(0, R.string.time_filter_three_hours),
    TODAY(1, R.string.time_filter_today),
    TOMORROW(2, R.string.time_filter_tomorrow),
    ALL(3, R.string.time_filter_all)
}
