/*
 * Holds one bonus offer as received from the network and converts it into the app's Bonus model.
 * The caller supplies the list status. Long timestamps become ZonedDateTime values. The raw type
 * and status strings are matched against the constants in the companion object.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.common.extension.toZonedDateTime
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.communication.model.BonusStatus
import pl.lorlalio.communication.model.PromotionType

class BonusAPI(
    val customerId: Long,
    val offerId: Long,
    val offerDefinitionId: Long,
    val offerName: String?,
    val maxBonusAmount: Double?,
    val bonusValue: Double?,
    val activationTime: Long?,
    val totalToWager: Double?,
    val leftToWager: Double?,
    val statusUpdatedOn: Long?,
    val activationExpiresOn: Long?,
    val validTo: Long,
    val offerStatus: String?,
    val offerPlayerInfo: BonusOfferPlayerInfo?,
    val wageredPercent: Double?,
    val stake: Float?,
    val offerType: String?
) {

    /**
     * Nullable timestamps stay null, but validTo is always converted because it is non-null. The
     * resulting status comes from the argument, not from offerStatus, which only sets
     * isAwaitingCancel.
     */
    fun toBonus(bonusStatus: BonusStatus): Bonus {
        return Bonus(
            customerId = customerId,
            offerId = offerId,
            offerDefinitionId = offerDefinitionId,
            name = offerName,
            status = bonusStatus,
            maxBonusAmount = maxBonusAmount,
            bonusValue = bonusValue,
            totalToWager = totalToWager,
            leftToWager = leftToWager,
            wageredPercent = wageredPercent,
            createAt = activationTime?.toZonedDateTime(),
            validTo = validTo.toZonedDateTime(),
            activationExpiresOn = activationExpiresOn?.toZonedDateTime(),
            statusUpdatedAt = statusUpdatedOn?.toZonedDateTime(),
            stake = stake,
            offerType = when (offerType) {
                // Any offerType other than these two strings falls through to MAIN_BALANCE,
                // including null; for example, a null offerType yields PromotionType.MAIN_BALANCE.
                TAX_FACTOR_PROMOTION -> PromotionType.TAX_FACTOR_PROMOTION
                WAGER_BONUS -> PromotionType.WAGER_BONUS
                else -> PromotionType.MAIN_BALANCE
            },
            rulesPageUrl = offerPlayerInfo?.rulesPageUrl,
            playerInfo = offerPlayerInfo?.playerInfo,
            isAwaitingCancel = offerStatus == AWAITING_CANCEL

        )
    }

    companion object {
        /**
         * These values are compared case-sensitively with the raw offerStatus and offerType
         * fields, so any other spelling takes the default branch.
         */
        private const val AWAITING_CANCEL = "AWAITING_CANCEL"
        private const val TAX_FACTOR_PROMOTION = "TAX_FACTOR_PROMOTION"
        private const val WAGER_BONUS = "WAGER_BONUS"
    }

}
