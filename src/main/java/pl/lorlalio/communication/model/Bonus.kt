/*
 * Bonus offer state for a customer, with status, wagering amounts, dates and offer type. validTo,
 * status, offerType, the ids and isAwaitingCancel are non-null, and the rest may be absent.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class Bonus(
    val customerId: Long,
    val offerId: Long,
    val offerDefinitionId: Long,
    val name: String?,
    val status: BonusStatus,
    val maxBonusAmount: Double?,
    val bonusValue: Double?,
    val totalToWager: Double?,
    val leftToWager: Double?,
    val wageredPercent: Double?,
    val createAt: ZonedDateTime?,
    val validTo: ZonedDateTime,
    val activationExpiresOn: ZonedDateTime?,
    val statusUpdatedAt: ZonedDateTime?,
    val stake: Float?,
    val offerType: PromotionType,
    val rulesPageUrl: String?,
    val playerInfo: String?,
    val isAwaitingCancel: Boolean,
)
