/*
 * Holds the first registration step's form values, empty with bonus checked by default, and the
 * field ids that validation errors use.
 */
package pl.lorlalio.screen.registration.stepone

class RegistrationFirstStepInputModel(
        val email: String = "",
        val username: String = "",
        val password: String = "",
        val promotionCode: String = "",
        val registrationBonus: Boolean = true
) {

    companion object {
        const val EMAIL_FIELD_ID = 1
        const val USERNAME_FIELD_ID = 2
        const val PASSWORD_FIELD_ID = 3
    }
}
