/*
 * Contract the presenter drives, on top of BaseMVPView's loading calls.
 */
package pl.lorlalio.screen.account.details

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.account.details.items.UserAccountDetailsBaseItem

interface UserAccountDetailsView : BaseMVPView {

    fun showEmptyState()
    fun showUserInfo(userAccountDetailsItems: List<UserAccountDetailsBaseItem>)

}
