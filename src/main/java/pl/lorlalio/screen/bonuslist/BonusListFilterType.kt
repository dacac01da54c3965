/*
 * Each bonus list filter pairs a filter name string with the string resource used as its tab
 * title.
 */
package pl.lorlalio.screen.bonuslist

import pl.lorlalio.R

/**
 * Available bonus list filters
 */
enum class BonusListFilterType(val filterName: String, val tabNameRes: Int) {
    ACTIVE("active", R.string.bonus_list_active_tab_title),
    WAITING("in-queue", R.string.bonus_list_waiting_tab_title),
    HISTORY("completed", R.string.bonus_list_history_tab_title)
}
