/*
 * Lists the two modes the PIN screen can open in, each with an id.
 */
package pl.lorlalio.screen.pincode.setedit.contract

enum class SetEditPinCodeInput(val id: Int) {

    SET_PIN_CODE(1),
    EDIT_PIN_CODE(2)
}
