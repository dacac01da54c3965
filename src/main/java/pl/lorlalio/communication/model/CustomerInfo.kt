/*
 * Holds one customer's profile and account data; every field is fixed except accountBalance, which
 * callers may update in place.
 */
package pl.lorlalio.communication.model

class CustomerInfo(
    val customerId: Long,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val countryCode: String,
    val languageCode: String,
    val state: String,
    val loginName: String,
    val email: String,
    val dateOfBirth: String,
    var accountBalance: Double,
    val currencyCode: String,
    val mobileNumber: String
) {
    /**
     * With an empty lastName the result keeps a trailing space.
     */
    fun getCustomerName() = "$firstName $lastName"
}
