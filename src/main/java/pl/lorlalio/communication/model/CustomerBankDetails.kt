/*
 * Holds a customer's bank account fields and composes a two-line display name from them.
 */
package pl.lorlalio.communication.model

data class CustomerBankDetails(
        val accountId: Long,
        val accountNumber: String,
        val accountType: Int,
        val bankId: Int,
        val bankName: String,
        val bankAcronym: String
) {
    /**
     * Example: bankName "B" and accountNumber "1" give "B", a newline, then "1".
     */
    val accountName: String
        get() = "$bankName\n$accountNumber"
}
