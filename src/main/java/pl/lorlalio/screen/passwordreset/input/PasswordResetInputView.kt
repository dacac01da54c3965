/*
 * Screen actions the reset presenter triggers, beyond the base view's loading calls.
 */
package pl.lorlalio.screen.passwordreset.input

import pl.lorlalio.base.BaseMVPView

interface PasswordResetInputView : BaseMVPView {
    fun onPasswordResetSuccess()

    fun showPasswordResetFailureDialog()

    fun openClientSupportEmail()

    fun hideKeyboard()
}
