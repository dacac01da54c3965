/*
 * Footer row carrying an optional session time and whether the logout button shows.
 */
package pl.lorlalio.screen.account.useraccount.items

import java.time.ZonedDateTime

class AccountFooterItem(
    val sessionExpiredZonedDateTime: ZonedDateTime?,
    val isLogoutButtonVisible: Boolean
): OptionBaseItem {
    override val viewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 2935
    }

}
