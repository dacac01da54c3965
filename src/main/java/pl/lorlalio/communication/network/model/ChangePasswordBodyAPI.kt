/*
 * Request body for a password change, carrying old and new values plus the customer id, built
 * through a companion factory.
 */
package pl.lorlalio.communication.network.model

class ChangePasswordBodyAPI(val oldValue: String, val newValue: String, val valueName: String, val customerId: Long) {

    companion object {

        fun fromChangePasswordData(oldPassword: String, newPassword: String, repeatedPassword: String, customerId: Long): ChangePasswordBodyAPI {
            return ChangePasswordBodyAPI(oldPassword, newPassword, repeatedPassword, customerId)
        }
    }
}
