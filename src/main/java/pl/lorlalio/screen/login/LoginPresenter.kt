/*
 * Runs the login screen: onLoginClick checks the typed credentials, then starts one authorization
 * request whose Disposable is kept in LoginViewModel. When the request ends, the result is handled
 * at once if a view is attached, otherwise it is parked in the view model as authorizationSuccess
 * or authorizationError. onAttachView replays that parked state, so a result that arrives while
 * the screen is detached still reaches the new view.
 */
package pl.lorlalio.screen.login

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.exceptions.BlockedAccountException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException

class LoginPresenter(
        val communicationService: CommunicationService,
        val broadcaster: EventsBroadcaster,
        val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<LoginView>() {

    val viewModel: LoginViewModel = LoginViewModel()

    /**
     * Loading is shown before the in-progress check, and an existing request makes the method
     * return, so repeated clicks never start a second authorization.
     */
    private fun performLogin(username: String, password: String) {
        view?.showLoading()

        if (viewModel.isAuthorizationRequestInProgress()) return

        // The Disposable is stored in the view model so that isAuthorizationRequestInProgress and
        // onAttachView can tell the request is still running.
        viewModel.authorizationRequest = communicationService.authorizeUser(username, password)
                .compose(RxTransformers.applyCompletableIoSchedulers())
                .subscribe(
                        { onAuthorizationSucceeded() },
                        { onAuthorizationFailed(it) }
                )
    }

    /**
     * Only ForbetCommunicationException carries a server code; any other throwable maps to the
     * fallback below.
     */
    private fun extractErrorCode(throwable: Throwable): Int {
        return if (throwable is ForbetCommunicationException) {
            throwable.code
        } else -12341 // fallback code for errors without a communication code
    }

    private fun handleAuthorizationError(throwable: Throwable) {
        // Clears the parked error first, so a later onAttachView does not show the same message
        // again.
        viewModel.authorizationError = null
        view?.hideLoading()

        // A blocked account builds its own full message instead of going through the
        // code-to-message lookup.
        if (throwable is BlockedAccountException) {
            view?.showAuthorizationError(throwable.getFullErrorMessage(resourcesProvider))
        } else {
            val code = extractErrorCode(throwable)
            view?.showAuthorizationError(CommunicationCodes.getLoginCodeErrorMessage(resourcesProvider, code))
        }
    }

    private fun handleAuthorizationSuccess() {
        // Resets the parked flag so re-attaching a view does not close the screen a second time.
        viewModel.authorizationSuccess = false
        view?.hideLoading()
        view?.hideKeyboard()
        view?.closeFragment()
        // Both callbacks are empty, so a failed Crashlytics update neither blocks nor reports on
        // the login.
        communicationService.updateCrashlyticsUserId()
                .compose(RxTransformers.applyCompletableIoSchedulers())
                .subscribe({ }, { })
        // notifies listeners about the successful login
        broadcaster.sendBroadcast(EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED)
    }

    private fun onAuthorizationFailed(throwable: Throwable) {
        runWithViewAttached(
                method = { handleAuthorizationError(throwable) },
                otherwise = { viewModel.authorizationError = throwable }
        )
    }

    private fun onAuthorizationSucceeded() {
        runWithViewAttached(
                method = { handleAuthorizationSuccess() },
                otherwise = { viewModel.authorizationSuccess = true }
        )
    }

    /**
     * Both fields are checked, so both empty-field errors can show at once; for example "" and "x"
     * shows only the username error and returns false.
     */
    private fun validateCredentials(username: String, password: String): Boolean {
        var valid = false

        val isUsernameNotEmpty = username.isNotEmpty()
        if (!isUsernameNotEmpty) {
            view?.showEmptyUsernameError()
        }

        if (password.isEmpty()) {
            view?.showEmptyPasswordError()
        } else {
            valid = isUsernameNotEmpty
        }

        return valid
    }

    fun onLoginClick(username: String, password: String) {
        // Errors from the previous attempt are cleared before validation shows any new ones.
        view?.hideAllErrors()

        if (validateCredentials(username, password)) {
            performLogin(username, password)
        }
    }

    override fun onAttachView(view: LoginView) {
        super.onAttachView(view)

        if (viewModel.isAuthorizationRequestInProgress()) {
            view.showLoading()
        }

        // Success is handled before the error check; a failure is only replayed if one was parked.
        if (viewModel.authorizationSuccess) {
            handleAuthorizationSuccess()
        }

        viewModel.authorizationError?.let { error ->
            handleAuthorizationError(error)
        }
    }
}
