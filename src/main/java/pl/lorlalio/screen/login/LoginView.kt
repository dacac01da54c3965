/*
 * Screen operations that LoginPresenter calls to show login state and errors.
 */
package pl.lorlalio.screen.login

import pl.lorlalio.base.BaseMVPView

interface LoginView : BaseMVPView {
    fun showAuthorizationError(error: String)

    fun closeFragment()

    fun showEmptyUsernameError()
    fun showEmptyPasswordError()

    fun hideAllErrors()
    fun hideKeyboard()
}
