/*
 * Describes a deposit provider, whether it is active, and its logos for dark and light themes.
 */
package pl.lorlalio.communication.model

class Deposit(
    val providerId: Int,
    val name: String,
    val active: Boolean,
    val logo: DepositLogo,
) {

    class DepositLogo(
        val darkUrl: String,
        val lightUrl: String,
    )

}
