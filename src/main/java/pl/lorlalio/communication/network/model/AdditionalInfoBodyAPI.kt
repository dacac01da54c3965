/*
 * Holds a customer name together with an integer account type code.
 */
package pl.lorlalio.communication.network.model

class AdditionalInfoBodyAPI(
    val customerName: String,
    val accountType: Int
)
