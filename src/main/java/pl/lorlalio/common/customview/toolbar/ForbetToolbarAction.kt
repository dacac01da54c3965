/*
 * Describes a toolbar action by icon, id and badge count, and defines the Int codes ForbetToolbar
 * passes to its action callback.
 */
package pl.lorlalio.common.customview.toolbar

import androidx.annotation.DrawableRes

data class ForbetToolbarAction(@DrawableRes val iconResId: Int, val actionId: Int, val badgeCount: Int = 0) {

    fun badgeVisible(): Boolean = badgeCount > 0

    companion object {
        const val OPEN_USER_ACCOUNT_VIEW = 5
        const val SHOW_SEARCH_FRAGMENT = 3
        const val OPEN_SETTING_FRAGMENT = 9
    }
}
