/*
 * Describes a deposit provider from the network and converts it into the domain Deposit.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Deposit

class DepositAPI(
        val providerId: Int,
        val name: String,
        val active: Boolean,
        val logo: DepositLogoAPI) {

    /**
     * The nested logo's dark and light strings become darkUrl and lightUrl of Deposit.DepositLogo.
     */
    fun toDeposit() = Deposit(
            providerId = providerId,
            name = name,
            active = active,
            logo = Deposit.DepositLogo(darkUrl = logo.dark, lightUrl = logo.light)

    )

    class DepositLogoAPI(val dark: String, val light: String)
}
