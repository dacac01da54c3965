/*
 * Describes a coupon promotion, which draws its amount from different fields depending on
 * PromotionType. The value property and toString use exhaustive whens over the three types.
 * MAIN_BALANCE and WAGER_BONUS read accountValue, and TAX_FACTOR_PROMOTION reads fixedStake and
 * offerName. The localized text comes from string resources through ResourcesProvider.
 */
package pl.lorlalio.communication.model

import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.PromotionType.MAIN_BALANCE
import pl.lorlalio.communication.model.PromotionType.TAX_FACTOR_PROMOTION
import pl.lorlalio.communication.model.PromotionType.WAGER_BONUS

data class Promotion(
    val type: PromotionType,
    val accountValue: Float?,
    val offerDefinitionId: Long?,
    val offerId: Long?,
    val offerName: String?,
    val fixedStake: Float?,
    val promotionPagerUrl: String?,
) {
    /**
     * Long.toInt keeps only the low 32 bits. With no offerId, the enum ordinal is used instead, so
     * a WAGER_BONUS without an offer gets id 1.
     */
    val id: kotlin.Int
        get() = (offerId?.toInt() ?: type.ordinal)

    /**
     * This is null whenever the field chosen for the type is null.
     */
    val value: Float?
        get() = when (type) {
            MAIN_BALANCE, WAGER_BONUS -> accountValue
            TAX_FACTOR_PROMOTION -> fixedStake
        }

    fun toString(resourcesProvider: ResourcesProvider): String {
        return when (type) {
            MAIN_BALANCE -> String.format(
                resourcesProvider.getString(R.string.coupon_bet_promotions_main_account),
                accountValue?.formatToPriceText()
            )
            WAGER_BONUS -> String.format(
                resourcesProvider.getString(R.string.coupon_bet_promotions_wager_bonus),
                accountValue?.formatToPriceText()
            )
            // The template receives two arguments, the offer name and then the formatted fixed
            // stake.
            TAX_FACTOR_PROMOTION -> String.format(
                resourcesProvider.getString(R.string.coupon_bet_promotions_tax_factor),
                offerName,
                fixedStake?.formatToPriceText()
            )
        }
    }
}
