/*
 * Holds the flags that describe PIN and biometric state and builds the options list from them on
 * each call, returning a new list every time.
 */
package pl.lorlalio.screen.account.useraccount.securitysettings

import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.account.useraccount.items.OptionItem
import pl.lorlalio.screen.account.useraccount.items.OptionSwitchItem

class UserAccountSecuritySettingsViewModel(
    var isUserPinCodeDefined: Boolean = false,
    var isBiometricAuthenticationEnable: Boolean = false,
    var isBiometricAuthenticationPossible: Boolean = false,
    var hasBiometricAuthenticationShown: Boolean = false
) : BaseViewModel() {

    /**
     * Change password and PIN options are always present, and the fingerprint switch is appended
     * last only when biometric authentication is possible: possible=true gives three items, false
     * gives two.
     */
    fun getPropertiesSection(): List<OptionBaseItem> {
        val list = mutableListOf<OptionBaseItem>()

        list.add(
            OptionItem(
                R.string.change_password,
                OptionItem.EventType.CHANGE_PASSWORD
            )
        )

        list.add(
            OptionItem(
                R.string.account_settings_options_set_pin,
                OptionItem.EventType.CHANGE_PIN
            )
        )
        // The switch receives the PIN-defined and biometric-enabled flags as they are at the time
        // of the call.
        if (isBiometricAuthenticationPossible) {
            list.add(
                OptionSwitchItem(
                    R.string.finger_print_authorization,
                    OptionSwitchItem.EventType.FINGER_PRINT_AUTHORIZATION,
                    isUserPinCodeDefined,
                    isBiometricAuthenticationEnable
                )
            )
        }
        return list
    }
}
