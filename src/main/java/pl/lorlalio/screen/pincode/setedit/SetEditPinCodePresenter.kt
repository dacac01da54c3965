/*
 * Drives a screen for setting a new PIN or editing an existing one, keeping screen state in a view
 * model that survives view re-attachment. Input callbacks update the model and the view, and the
 * save button starts an asynchronous save. The save result goes straight to the view when one is
 * attached, and otherwise is kept as a flag. attachView first sets up the mode, then replays the
 * model through renderState.
 */
package pl.lorlalio.screen.pincode.setedit

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeInput

/**
 * setEditPinCodeInputId equal to SetEditPinCodeInput.SET_PIN_CODE.id selects set mode, and any
 * other value selects edit mode.
 */
class SetEditPinCodePresenter(
  val communicationService: CommunicationService,
  val resourcesProvider: ResourcesProvider,
  val securityService: SecurityService,
  var setEditPinCodeInputId: Int) : BaseMVPPresenter<SetEditPinCodeView>() {

  val viewModel = SetEditPinCodeViewModel()

  private fun renderState() {
    // The branch order matters: a pending request shows loading before any stored success or
    // failure flag is handled.
    when {
      viewModel.isSetPinCodeRequestInProgress() -> view?.showLoading()
      viewModel.setPinCodeSuccess -> handleSetPinCodeSuccess()
      viewModel.setPinCodeFailure -> handleSetPinCodeFailure()
      else -> view?.updatePincodeData(
              viewModel.newPinCode,
              viewModel.newPinCodeRepeated,
              viewModel.enableAuthorizationByFingerPrint)
    }
  }

  private fun handleSetPinCodeSuccess() {
    // The flag is cleared so that a later attachView does not close the screen again.
    viewModel.setPinCodeSuccess = false
    communicationService.updateCurrentTimeAsLastAuthorizationTime()
    view?.hideLoading()
    view?.closeWithSuccessResult()
  }

  private fun handleSetPinCodeFailure() {
    viewModel.setPinCodeFailure = false
    view?.hideLoading()
  }

  private fun handleSetPinCodeError(throwable: Throwable) {
    // The first lambda handles the failure at once, and the second only records it for renderState
    // to handle on the next attachView.
    runWithViewAttached({ handleSetPinCodeFailure() }, { viewModel.setPinCodeFailure = true })
  }

  private fun handlePinCodeSaved() {
    // The fingerprint choice is stored only after the PIN save completes.
    securityService.setAuthenticateByFingerprint(viewModel.enableAuthorizationByFingerPrint)
    runWithViewAttached({ handleSetPinCodeSuccess() }, { viewModel.setPinCodeSuccess = true })
  }

  private fun savePinCode() {
    view?.showLoading()

    // The Disposable is kept so that a view re-attached during the save still shows loading.
    viewModel.setPinCodeRequest = securityService.saveUserPinCode(viewModel.newPinCode)
        .compose(RxTransformers.applyCompletableIoSchedulers())
        .subscribe({ handlePinCodeSaved() }, { handleSetPinCodeError(it) })
  }

  fun onNewPinCodeInputChanged(input: String) {
    viewModel.newPinCode = input
    // Focus moves on only when the input reaches exactly Constants.PIN_CODE_LENGTH characters.
    if (viewModel.isNewPinCodeProvided()) {
      view?.requestPinCodeRepeatedInputFocus()
      view?.setPinCodeInputSuccess()
    }
  }

  fun onRepeatNewPinCodeInputChanged(input: String) {
    viewModel.newPinCodeRepeated = input
    // Save is enabled only when both inputs are full length, and matching is checked later by
    // onSaveButtonClicked.
    view?.setSaveButtonEnabled(viewModel.isNewPinCodeProvided() && viewModel.isRepeatedNewPinCodeProvided())
    if (viewModel.isNewPinCodeProvided() && viewModel.isRepeatedNewPinCodeProvided()) {
      view?.setRepeatPinCodeInputSuccess()
    }

    // Clearing the repeated field sends focus back to the first field.
    if (input.isEmpty()) {
      view?.requestPinCodeInputFocus()
    }
  }

  fun onProvidePinCodeFailed() {
    view?.closeWithGoBackToLoginPageResult()
  }

  fun setEnabledAuthorizationByFingerprint(isEnabled: Boolean) {
    viewModel.enableAuthorizationByFingerPrint = isEnabled
  }

  fun onSaveButtonClicked() {
    if (viewModel.areNewPinCodesSame()) {
      savePinCode()
    } else {
      // On a mismatch both fields are cleared, but the fingerprint choice is kept.
      view?.updatePincodeData("", "", viewModel.enableAuthorizationByFingerPrint)
      view?.showRepeatedPinCodeNotMatchError()
    }
  }

  fun onAuthenticationFailed() {
    view?.close()
  }

  fun onAuthenticationSucceed() = Unit

  private fun initializeView() {
    if (setEditPinCodeInputId == SetEditPinCodeInput.SET_PIN_CODE.id) {
      view?.setProvidePincodeSwitchVisibility(securityService.canAuthorizeByFingerPrint())
    } else {
      // The flag lives in the view model, so the provide-PIN screen is shown once even across
      // repeated attaches.
      if (!viewModel.hasProvidePinCodeShown) {
        viewModel.hasProvidePinCodeShown = true
        view?.showProvidePinCodeActivity()
      }

      // This overrides the model's default of true with the stored setting before renderState
      // passes it to the view.
      viewModel.enableAuthorizationByFingerPrint = securityService.isAuthenticateByFingerprintEnabled()
      view?.setEditPinCodeLabel()
      view?.setProvidePincodeSwitchVisibility(false)
    }
  }

  override fun attachView(view: SetEditPinCodeView) {
    super.attachView(view)
    initializeView()
    renderState()
  }
}
