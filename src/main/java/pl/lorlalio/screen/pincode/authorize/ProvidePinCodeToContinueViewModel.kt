/*
 * Keeps the typed PIN across view attachments. It counts as provided only at exactly
 * Constants.PIN_CODE_LENGTH characters.
 */
package pl.lorlalio.screen.pincode.authorize

import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.Constants

data class ProvidePinCodeToContinueViewModel(
    var providedPinCode: String = ""
) : BaseViewModel() {

    fun pinCodeProvided() = providedPinCode.length == Constants.PIN_CODE_LENGTH
}
