/*
 * One account-details row pairing a string resource label with a plain text value, with its own
 * view type.
 */
package pl.lorlalio.screen.account.details.items

import androidx.annotation.StringRes

class UserAccountDetailsItem(
    @StringRes val label: Int,
    val value: String
) : UserAccountDetailsBaseItem {

    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 1412571
    }
}
