/*
 * Holds the third registration step's consent flags and cash-source choice; only pepAccepted,
 * selectedCashSource and userCashSource can change after construction.
 */
package pl.lorlalio.screen.registration.stepthree

class RegistrationThirdStepInputModel(
    val legalConfirmed: Boolean = false,
    val adultConfirmed: Boolean = false,
    var pepAccepted: Boolean = false,
    var selectedCashSource: Int? = null,
    var userCashSource: String? = null,
    val privacyPolicyConfirmed: Boolean = false,
    val emailConfirmed: Boolean = false,
    val marketingOffersConfirmed: Boolean = false
) {
    companion object {
        const val CASH_SOURCE_OTHER_FIELD_ID = 1
    }
}
