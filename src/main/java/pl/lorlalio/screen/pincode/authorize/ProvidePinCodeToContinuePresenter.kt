/*
 * Guards entry into the app behind a PIN, with a fingerprint prompt as an alternative. When a view
 * attaches, the presenter shows the PIN held in viewModel and, if allowed, starts the fingerprint
 * prompt. Each input change is stored, and a full-length PIN is verified asynchronously. A wrong
 * PIN uses up one of the remaining attempts. When no attempts remain, or the user picks login or
 * offer, the presenter logs the user out and clears security data before closing the view with a
 * result.
 */
package pl.lorlalio.screen.pincode.authorize

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeResult

class ProvidePinCodeToContinuePresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider,
    val securityService: SecurityService,
) : BaseMVPPresenter<ProvidePinCodeToContinueView>() {

    var viewModel = ProvidePinCodeToContinueViewModel()

    /**
     * viewModel lives on the presenter, so a view attached again gets the digits typed so far
     * before any fingerprint prompt.
     */
    override fun attachView(view: ProvidePinCodeToContinueView) = with(view) {
        super.attachView(this)
        restorePinCodeInput()
        tryFingerprintAuthentication()
    }

    private fun tryFingerprintAuthentication() {
        // Both checks must pass: the user setting must be on, and the device must be able to
        // authorize by fingerprint.
        if (securityService.isAuthenticateByFingerprintEnabled() && securityService.canAuthorizeByFingerPrint())
            view?.authenticateByFingerprint()
    }

    private fun verifyPinCode() {
        view?.showLoading()
        // Success and error handlers both hide the loading shown just above.
        securityService.verifyUserPinCode(viewModel.providedPinCode)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ handleVerificationResult(it) }, { handleVerificationError(it) })
    }

    private fun restorePinCodeInput() {
        viewModel.providedPinCode.let { view?.updatePinCodeInput(it) }
    }

    /**
     * The callback runs whether or not logout succeeds. On failure an error dialog comes first,
     * with an empty text if the throwable has no message.
     */
    private fun logoutThen(
        onLogoutFinishedAction: () -> Unit
    ) {
        view?.showLoading()

        communicationService.logoutUser()
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({ runLogoutAction(onLogoutFinishedAction) }, { throwable ->
                view?.showErrorDialog(throwable.message ?: "")
                finishLogout(onLogoutFinishedAction)
            })
    }

    private fun runLogoutAction(onLogoutFinishedAction: () -> Unit) {
        finishLogout(onLogoutFinishedAction)
    }

    private fun finishLogout(
        onLogoutFinishedAction: () -> Unit
    ) {
        view?.hideLoading()
        // Security data is cleared before the callback, so the view closes only after the clear
        // has been requested.
        securityService.clearSecurityData()
        onLogoutFinishedAction()
    }

    private fun handleVerificationResult(isCorrect: Boolean) {
        view?.hideLoading()

        if (isCorrect)
            onAuthenticationSuccess()
        else {
            // The counter is decreased before the remaining amount is read. For example, if one
            // attempt was left and the amount now reads 0, the user is logged out and the view
            // closes with FAILED.
            securityService.decreasePinCodeFailureCounter()

            when {
                securityService.getPossiblePinCodeFailureAmount() > 0 ->
                    view?.showPinCodesNotMatchErrorAndClearInput(securityService.getPossiblePinCodeFailureAmount())
                else ->
                    logoutThen {
                        view?.closeViewWithResultCode(ProvidePinCodeResult.FAILED)
                    }
            }
        }
    }

    /**
     * A verification error leaves the failure counter and the typed input unchanged.
     */
    private fun handleVerificationError(throwable: Throwable) {
        view?.hideLoading()
        throwable.message?.let { view?.showQuickInfo(it) }
    }

    /**
     * A failed fingerprint attempt simply starts the prompt again.
     */
    fun authenticationByFingerPrintFailed(throwable: Throwable) {
        view?.authenticateByFingerprint()
    }

    /**
     * Resets the failure counter and records the authorization time before closing with SUCCESS.
     */
    fun onAuthenticationSuccess() {
        securityService.restartPinCodeFailureCounter()
        communicationService.updateCurrentTimeAsLastAuthorizationTime()
        view?.closeViewWithResultCode(ProvidePinCodeResult.SUCCESS)
    }

    /**
     * PIN code view methods
     */

    fun onGoToOfferClicked() =
        logoutThen {
            view?.closeViewWithResultCode(ProvidePinCodeResult.GO_TO_OFFER)
        }

    /**
     * Unlike login and offer, this path closes without logging out.
     */
    fun onGoToSettingsClicked() {
        view?.closeViewWithResultCode(ProvidePinCodeResult.GO_BACK_TO_SETTINGS)
    }

    fun onLoginClicked() =
        logoutThen {
            view?.closeViewWithResultCode(ProvidePinCodeResult.LOGIN)
        }

    fun onPinCodeInputChanged(input: String) {
        viewModel.providedPinCode = input

        // Verification starts only when the length equals Constants.PIN_CODE_LENGTH exactly, so
        // shorter or longer input is stored but not checked.
        if (viewModel.pinCodeProvided())
            verifyPinCode()
    }
}
