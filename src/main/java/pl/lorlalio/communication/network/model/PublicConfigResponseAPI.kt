/*
 * Splits one configuration payload in two: slip limits with a default stake go to
 * CouponPublicConfig, and deposits go to a separate list.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.CouponPublicConfig
import pl.lorlalio.communication.model.Deposit

class PublicConfigResponseAPI(
    val maxNumberOfOutcomesOnSlip: Int,
    val maxNumberOfOutcomesOnSystemSlip: Int,
    val defaultStake: Float,
    val deposits: List<DepositAPI>
) {
    fun toCouponPublicConfig() =
        CouponPublicConfig(maxNumberOfOutcomesOnSlip, maxNumberOfOutcomesOnSystemSlip, defaultStake)

    /**
     * Each DepositAPI is converted by its own toDeposit with order kept, so an empty deposits list
     * gives an empty result.
     */
    fun toDepositConfig() : List<Deposit> = deposits.map { it.toDeposit() }
}
