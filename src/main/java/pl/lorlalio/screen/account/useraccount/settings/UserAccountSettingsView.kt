/*
 * Contract the presenter uses to push option items, start the list animation and hand navigation
 * actions to the hosting screen.
 */
package pl.lorlalio.screen.account.useraccount.settings

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem

interface UserAccountSettingsView : BaseMVPView {

    fun showUserAccountOptionItems(items: List<OptionBaseItem>)

    fun showListAnimation()

    fun invokeFragmentAction(fragmentAction: FragmentAction)
}
