/*
 * Screen actions the presenter drives: the fingerprint prompt, closing with a result, a mismatch
 * error showing the attempts left, and restoring typed input.
 */
package pl.lorlalio.screen.pincode.authorize

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeResult

interface ProvidePinCodeToContinueView : BaseMVPView {
    fun authenticateByFingerprint()
    fun closeViewWithResultCode(result: ProvidePinCodeResult)
    fun showPinCodesNotMatchErrorAndClearInput(pinCodePossibleFailureCounter: Int)
    fun updatePinCodeInput(savedInput: String)
}
