/*
 * Reduces a betting-status response to a single Boolean. apply only forwards to isBettingAllowed,
 * so the object can be handed straight to an RxJava operator such as map.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.BettingStatusAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object BettingAllowedChecker : Function<GeneralResponse<BettingStatusAPI>, Boolean> {
    fun isBettingAllowed(data: GeneralResponse<BettingStatusAPI>): Boolean {
        // The result is true unless betting is off and the reasons include
        // "REGULATIONS_NOT_ACCEPTED". For example, bettingAllowed=false with only other reasons
        // still returns true, so those other reasons never block here.
        return data.data.let { bettingStatus ->
            bettingStatus.bettingAllowed || !bettingStatus.bettingDisabledReasons.contains("REGULATIONS_NOT_ACCEPTED")
        }
    }

    override fun apply(data: GeneralResponse<BettingStatusAPI>): Boolean {
        return isBettingAllowed(data)
    }
}
