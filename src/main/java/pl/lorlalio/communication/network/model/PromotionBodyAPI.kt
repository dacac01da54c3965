/*
 * Holds a promotion offer with nullable fields and converts it into a domain Promotion. The
 * conversion maps the offerType string to a PromotionType and takes the rules page URL from the
 * nested offerPlayerInfo.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Promotion
import pl.lorlalio.communication.model.PromotionType

class PromotionBodyAPI(
    val accountValue: Float?,
    val offerDefinitionId: Long?,
    val offerId: Long?,
    val offerName: String?,
    val fixedStake: Float?,
    val offerType: String?,
    val offerPlayerInfo: OfferPlayerInfo?
) {
    fun toPromotion(): Promotion {
        // Any offerType other than the two constants, including null or an unknown string such as
        // "CASHBACK", becomes MAIN_BALANCE.
        val type = when (offerType) {
            TAX_FACTOR_PROMOTION -> PromotionType.TAX_FACTOR_PROMOTION
            WAGER_BONUS -> PromotionType.WAGER_BONUS
            else -> PromotionType.MAIN_BALANCE
        }
        // promotionPagerUrl is null whenever offerPlayerInfo is null.
        return Promotion(
            type = type,
            accountValue = accountValue,
            offerDefinitionId = offerDefinitionId,
            offerId = offerId,
            offerName = offerName,
            fixedStake = fixedStake,
            promotionPagerUrl = offerPlayerInfo?.rulesPageUrl,

        )
    }
    companion object{
        private const val TAX_FACTOR_PROMOTION = "TAX_FACTOR_PROMOTION"
        private const val WAGER_BONUS = "WAGER_BONUS"
    }
}
