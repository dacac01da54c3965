/*
 * Bank account details as received from the server, mapped into the domain CustomerBankDetails.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.CustomerBankDetails

class CustomerBankDetailsAPI(
    val accountId: Long,
    val accountNumber: String,
    val accountType: Int,
    val bankId: Int,
    val bankName: String?,
    val bankAcronym: String?
) {
    /**
     * A missing bank name or acronym becomes an empty string, so the domain object never holds
     * null for them.
     */
    fun toCustomerBankDetails(): CustomerBankDetails {
        return CustomerBankDetails(
            accountId,
            accountNumber,
            accountType,
            bankId,
            this.bankName ?: "",
            this.bankAcronym ?: ""
        )
    }

}
