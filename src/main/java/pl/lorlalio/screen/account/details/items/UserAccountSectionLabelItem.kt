/*
 * Section heading entry for the account-details list, carrying only the string resource id to
 * show.
 */
package pl.lorlalio.screen.account.details.items

import androidx.annotation.StringRes

class UserAccountSectionLabelItem(@StringRes val labelRes: Int) :
    UserAccountDetailsBaseItem {
    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 98112
    }
}
