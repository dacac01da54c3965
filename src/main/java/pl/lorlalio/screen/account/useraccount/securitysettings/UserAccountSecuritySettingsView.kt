/*
 * Screen operations the security settings presenter can call: navigation to password and PIN
 * editing, PIN status alerts, list display and animation, closing, and host-level fragment
 * actions.
 */
package pl.lorlalio.screen.account.useraccount.securitysettings

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem

interface UserAccountSecuritySettingsView : BaseMVPView {

    fun closeFragment()

    fun invokeFragmentAction(fragmentAction: FragmentAction)

    fun showChangePasswordActivity()

    fun showChangePinCodeView()

    fun showListAnimation()

    fun showPinCodeChangedAlert()

    fun showPinCodeRemovedAlert()

    fun showPinCodeSetAlert()

    fun showUserAccountOptionItems(items: List<OptionBaseItem>)
}
