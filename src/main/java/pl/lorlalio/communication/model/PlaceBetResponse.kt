/*
 * Result of placing a bet: slip ids, the new cash and bonus balances, and the bonus.
 */
package pl.lorlalio.communication.model

class PlaceBetResponse(
    val slipId: Long,
    val newBalance: Float,
    val customSlipId: Long,
    val newBonusBalance: Float,
    val bonus: Float
)
