/*
 * Reasons for asking for the PIN, each with a numeric id.
 */
package pl.lorlalio.screen.pincode.authorize.contract

enum class ProvidePinCodeIntentInput(val id: Int) {
    PROVIDE_PIN_TO_GO_TO_SECURITY_SETTINGS(id = 1),
    PROVIDE_PIN_TO_OPEN_APP(id = 2)
}
