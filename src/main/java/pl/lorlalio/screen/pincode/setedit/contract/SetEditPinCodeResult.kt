/*
 * Maps the PIN screen's result codes to outcomes.
 */
package pl.lorlalio.screen.pincode.setedit.contract

enum class SetEditPinCodeResult(val id: Int) {

    GO_BACK(0),
    SUCCESS(1),
    OLD_PASSWORD_FAILED(2);

    companion object {

        /**
         * Scans every value for a matching id; an unmatched code, e.g. 5 or -1, yields GO_BACK
         * rather than an error.
         */
        fun fromId(id: Int): SetEditPinCodeResult {
            for (value in SetEditPinCodeResult.values()) {
                if (value.id == id) {
                    return value
                }
            }
            return GO_BACK
        }
    }
}
