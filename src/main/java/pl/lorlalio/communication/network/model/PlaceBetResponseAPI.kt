/*
 * Holds the five values returned after placing a bet, and toPlaceBetResponse copies each one
 * unchanged, by name, into the domain PlaceBetResponse.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.PlaceBetResponse

class PlaceBetResponseAPI(
    val slipId: Long,
    val newBalance: Float,
    val customSlipId: Long,
    val newBonusBalance: Float,
    val bonus: Float
) {
    fun toPlaceBetResponse() =
        PlaceBetResponse(
            slipId = slipId,
            newBalance = newBalance,
            customSlipId = customSlipId,
            newBonusBalance = newBonusBalance,
            bonus = bonus
        )
}
