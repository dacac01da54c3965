/*
 * Outcomes the PIN screen reports as result codes; fromId maps any unmatched code to FAILED.
 */
package pl.lorlalio.screen.pincode.authorize.contract

enum class ProvidePinCodeResult(val id: Int) {
    GO_BACK(id = 0),
    SUCCESS(id = 1),
    FAILED(id = 2),
    LOGIN(id = 3),
    GO_TO_OFFER(id = 4),
    GO_BACK_TO_SETTINGS(id = 5)
    ;
    companion object {
        fun fromId(id: Int) = values().firstOrNull { it.id == id } ?: FAILED
    }
}
