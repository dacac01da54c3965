/*
 * Adds to the base MVP view the callbacks the change-password presenter drives: success, a generic
 * API error, marking every field, and one validation error per password field.
 */
package pl.lorlalio.screen.account.changepassword

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.validator.ValidationError

interface ChangePasswordView : BaseMVPView {

    fun showErrorFields()
    fun closeOnSuccess()
    fun showUserOldPasswordError(validationErrors: ValidationError)
    fun showUserNewPasswordError(validationErrors: ValidationError)
    fun showRepeatNewPasswordError(validationErrors: ValidationError)
    fun showApiError(apiError: String)
}
