/*
 * Carries a bonus balance amount with its name and wager bonus id.
 */
package pl.lorlalio.communication.network.model

class BonusBalanceAPI(
    val amount: Double,
    val name: String,
    val wagerBonusId: Long
)
