/*
 * Sends a password reset request for the given email and reports the result to the view. The
 * request runs through the IO scheduler transformer. Both outcomes go through sendToView: success
 * hides the keyboard and loading overlay, then signals success; failure hides loading and shows an
 * error dialog.
 */
package pl.lorlalio.screen.passwordreset.input

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers

class PasswordResetInputPresenter(val communicationService: CommunicationService) : BaseMVPPresenter<PasswordResetInputView>() {

    fun onPasswordResetClick(email: String) {
        // Skipped when no view is attached, but the request is still sent.
        view?.showLoading()
        communicationService.resetPassword(email)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onResetSuccess, ::onResetFailure)
    }

    private fun onResetSuccess() {
        sendToView { it.run {
            hideKeyboard()
            hideLoading()
            onPasswordResetSuccess()
        } }
    }

    private fun onResetFailure(throwable: Throwable) {
        sendToView { it.run {
            hideLoading()
            showPasswordResetFailureDialog()
        } }
    }

    fun onClientSupportClicked() {
        view?.openClientSupportEmail()
    }
}
