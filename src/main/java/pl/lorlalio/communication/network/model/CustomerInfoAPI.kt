/*
 * Holds a customer record as received over the network and turns it into the domain CustomerInfo
 * through toCustomerInfo. Every field is copied one to one, except gender, which goes through
 * Gender.fromId.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.CustomerInfo
import pl.lorlalio.communication.model.Gender

/**
 * gender is kept here as the raw integer id and only becomes a Gender value during conversion.
 */
class CustomerInfoAPI(
        val customerId: Long,
        val gender: Int,
        val firstName: String,
        val lastName: String,
        val address: String,
        val city: String,
        val countryCode: String,
        val languageCode: String,
        val state: String,
        val loginName: String,
        val email: String,
        val dateOfBirthAsString: String,
        val accountBalance: Double,
        val currencyCode: String,
        val mobileNumber: String) {

    /**
     * dateOfBirthAsString is passed through unparsed as dateOfBirth, so CustomerInfo receives
     * exactly the string the server sent.
     */
    fun toCustomerInfo() = CustomerInfo(
            customerId = customerId,
            gender = Gender.fromId(gender),
            firstName = firstName,
            lastName = lastName,
            address = address,
            city = city,
            countryCode = countryCode,
            languageCode = languageCode,
            state = state,
            loginName = loginName,
            email = email,
            dateOfBirth = dateOfBirthAsString,

            accountBalance = accountBalance,
            currencyCode = currencyCode,
            mobileNumber = mobileNumber
    )
}
