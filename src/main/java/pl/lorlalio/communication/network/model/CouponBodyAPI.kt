/*
 * Builds the coupon request body from a domain Coupon: stake, bet type, odds-acceptance flags,
 * promotion links and one outcome entry per checked item. The blocks list holds nested bodies of
 * the same type but defaults to empty, and the factory never sets it.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.BetType
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.PromotionType

class CouponBodyAPI(
    val stake: Float,
    val betType: Int,
    val acceptHigherOdds: Boolean,
    val acceptAnyOdds: Boolean,
    val addAccumulator: Boolean,
    val bonusBet: Boolean,
    val outcomes: List<CouponOutcomeAPI>,
    val blocks: List<List<CouponBodyAPI>> = emptyList(),
    val offerId: Long? = null,
    val offerDefinitionId: Long? = null
) {

    companion object {
        fun createFromCoupon(coupon: Coupon): CouponBodyAPI {
            // Bankers only count for system bet types, so for any other type every outcome is sent
            // with banker false.
            val systemType = BetType.betTypeFromCoupon(coupon).isSystemType
            // The single oddsAcceptanceType maps onto two flags: ACCEPT_HIGHER sets only
            // acceptHigherOdds, ACCEPT_ALL sets only acceptAnyOdds, and any other value leaves
            // both false. Without a selected promotion, bonusBet is false and both offer ids are
            // null. Unchecked items are left out of outcomes.
            return CouponBodyAPI(
                stake = coupon.rate,
                betType = BetType.betTypeFromCoupon(coupon).id,
                acceptHigherOdds = coupon.oddsAcceptanceType == CouponOddsAcceptanceType.ACCEPT_HIGHER,
                acceptAnyOdds = coupon.oddsAcceptanceType == CouponOddsAcceptanceType.ACCEPT_ALL,
                addAccumulator = false,
                bonusBet = coupon.selectedPromotion?.type == PromotionType.WAGER_BONUS,
                outcomes = coupon
                    .allItems
                    .filter { it.isChecked }
                    .map {
                        // The sportId is widened to Long and stays null when absent, and
                        // optionalParameters keeps its empty default.
                        CouponOutcomeAPI(
                            outcomeId = it.outcome.id,
                            outcomeOdds = it.outcome.odds,
                            banker = systemType && it.banker,
                            sportId = it.sportId?.toLong(),
                            eventType = it.eventType.id
                        )
                    },
                offerId = coupon.selectedPromotion?.offerId,
                offerDefinitionId = coupon.selectedPromotion?.offerDefinitionId
            )
        }
    }
}
