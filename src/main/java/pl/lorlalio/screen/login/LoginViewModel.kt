/*
 * Holds the state of one login attempt so that it outlives detaching and re-attaching the view.
 */
package pl.lorlalio.screen.login

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel

class LoginViewModel(
        var authorizationRequest: Disposable? = null,
        var authorizationError: Throwable? = null,
        var authorizationSuccess: Boolean = false
) : BaseViewModel() {

    /**
     * Uses the base class check on the stored authorizationRequest.
     */
    fun isAuthorizationRequestInProgress(): Boolean {
        return isRequestInProgress(authorizationRequest)
    }
}
