/*
 * Holds the screen's entered PINs, the fingerprint choice, the save subscription and one-shot
 * result flags, together with checks on PIN length and equality.
 */
package pl.lorlalio.screen.pincode.setedit

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.common.Constants

data class SetEditPinCodeViewModel(
        var userCurrentPinCode: String? = null,
        var newPinCode: String = "",
        var newPinCodeRepeated: String = "",
        var setPinCodeSuccess: Boolean = false,
        var setPinCodeFailure: Boolean = false,
        var enableAuthorizationByFingerPrint: Boolean = true,
        var setPinCodeRequest: Disposable? = null,
        var hasProvidePinCodeShown: Boolean = false
) {
  fun isNewPinCodeProvided(): Boolean = newPinCode.length == Constants.PIN_CODE_LENGTH
  fun isRepeatedNewPinCodeProvided(): Boolean = newPinCodeRepeated.length == Constants.PIN_CODE_LENGTH
  /**
   * Two empty strings compare equal here, so this check alone does not prove that a PIN was
   * entered.
   */
  fun areNewPinCodesSame() = newPinCode == newPinCodeRepeated
  /**
   * Returns false when no save has started, and true while the stored subscription is not
   * disposed.
   */
  fun isSetPinCodeRequestInProgress() = setPinCodeRequest?.isDisposed?.not() ?: false
}
