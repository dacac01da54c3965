/*
 * Defines the calls the presenter uses to update the PIN form, show validation, move focus, toggle
 * the fingerprint switch and close the screen with different results.
 */
package pl.lorlalio.screen.pincode.setedit

import pl.lorlalio.base.BaseMVPView

interface SetEditPinCodeView : BaseMVPView {
  fun updatePincodeData(newPinCode: String, newPinCodeRepeated: String, isAuthorizationByFingerPrintEnabled: Boolean)
  fun setSaveButtonEnabled(isEnabled: Boolean)
  fun setPinCodeInputSuccess()
  fun setRepeatPinCodeInputSuccess()
  fun showRepeatedPinCodeNotMatchError()
  fun requestPinCodeInputFocus()
  fun requestPinCodeRepeatedInputFocus()
  fun closeWithSuccessResult()
  fun setProvidePincodeSwitchVisibility(isVisible: Boolean)
  fun closeWithGoBackToLoginPageResult()
  fun showProvidePinCodeActivity()
  fun setEditPinCodeLabel()
}
